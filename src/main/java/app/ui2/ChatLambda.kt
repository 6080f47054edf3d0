/*
 * Bundles twelve chat-screen bodies behind one three-argument function. invoke switches on kind,
 * and each body casts the five untyped fields (state, items, onAction, scope and lookup) to the
 * types it needs, so a caller must pair each kind with matching field contents. Eleven bodies take
 * a receiver, the composer f1.p_2 and an Int mask; each skips drawing when the mask test and
 * composer.C() allow it, and otherwise emits layout nodes, text and buttons. Kind 7 instead takes
 * three Strings, records a reaction and sends it. Callbacks passed to child calls are stored with
 * composer.g0 and rebuilt only when their listed inputs report a change.
 */
package app.ui2

import android.content.Context

import joins.compose.LayoutWeightElement
import androidx.lifecycle.viewModelScope

import app.ui.SearchComposablesKt
import app.components.SliderControls
import app.data.AppearanceSettings
import app.data.DisplaySettings
import app.data.ReactionController
import app.data.ReactionSummary
import app.pool.DotPainter
import app.relay.RelayPool
import app.protocol.MessageContext
import app.nostr2.Signer
import app.theme.AppColors
import app.theme.ExtendedColors
import app.ui2.ChatClickAction as ActionLambda
import app.ui.ButtonIcons
import app.ui.IconContentLambda
import app.ui.ReactionChipContent
import app.ui.StateToggleLambda
import app.ui.TextFieldParts
import app.ui.TopBarActionLambda
import app.ui.callbacks.ChipClickLambda
import app.ui.callbacks.SliderChangeLambda
import app.ui.callbacks.SliderValueLambda
import app.viewmodel.ChatRoomModel
import app.viewmodel.ListContentLambda
import app.feed.DirectMatch
import app.viewmodel.ListScreenModel
import app.viewmodel.MessageViewModel
import app.viewmodel.ReactionSendTask

import app.events.fd_2
import app.events.ue_2
import app.events.xf
import app.events.yf

import app.ui.di
import app.ui.yh

import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import b1.h
import b1.j
import b1.k
import b1.l
import b1.q
import b1.r
import b1.a

/**
 * Composable content and callbacks of the chat screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ChatLambda : (Any?, Any?, Any?) -> Any {
    /**
     * Values 0 to 10 each pick one body in invoke. Every other value, negatives included, runs
     * entryItem (the search's direct match row).
     */
    val kind: Int
    /**
     * Like the other four fields, state is typed Any? and cast inside each body, so it holds
     * different things per kind. It is a holder read as f1.y0 for kind 0, a Signer for kind 7, and
     * a callback for the default branch.
     */
    val state: Any?
    val items: Any?
    val onAction: Any?
    val scope: Any?
    val lookup: Any?

    constructor(state: f1.y0<*>?, items: f1.y0<*>?, onAction: f1.y0<*>?, scope: f1.c1_2?, lookup: f1.y0<*>?) {
        // This constructor fixes kind at 6, so every instance built through it runs topBarButton.
        // Its five holders land in the fields that topBarButton reads as first, second, third,
        // counter and fourth.
        kind = 6
        this.state = state
        this.items = items
        this.onAction = onAction
        this.scope = scope
        this.lookup = lookup
    }

    /**
     * The parameter order here is items, onAction, scope, lookup, state. The other six-argument
     * constructors differ only in this order and in a few parameter types. A caller must pass
     * values in the order of the overload it resolves to, or a body's casts can throw
     * ClassCastException.
     */
    constructor(items: Any?, onAction: Any?, scope: Any?, lookup: Any?, state: f1.y0<*>?, kind: Int) {
        this.kind = kind
        this.items = items
        this.onAction = onAction
        this.scope = scope
        this.lookup = lookup
        this.state = state
    }

    /**
     * This constructor takes the same values as the previous one, but state comes second and every
     * parameter except the Int kind is Any?.
     */
    constructor(items: Any?, state: Any?, onAction: Any?, scope: Any?, lookup: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.state = state
        this.onAction = onAction
        this.scope = scope
        this.lookup = lookup
    }

    /**
     * Here lookup is typed Map<*, *>? and comes fourth, before scope. groupChipStrip,
     * reactionChipStrip, sendReaction and reactionFlow all read lookup as a String-to-String map
     * keyed by shortcode.
     */
    constructor(items: Any?, state: Any?, onAction: Any?, lookup: Map<*, *>?, scope: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.state = state
        this.onAction = onAction
        this.lookup = lookup
        this.scope = scope
    }

    /**
     * kind is a val, so an instance runs the same body on every call. The three arguments are
     * passed through unchanged, and each body does its own casting, so a mismatched argument
     * surfaces as a ClassCastException inside that body. For example, kind 7 expects three
     * Strings, while kind 3 expects a ColumnScope, a composer and a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> groupChipStrip(p1, p2, p3)
        1 -> messageMenu(p1, p2, p3)
        2 -> paddedList(p1, p2, p3)
        3 -> onlineSheet(p1, p2, p3)
        4 -> topBarActions(p1, p2, p3)
        5 -> reactionChipStrip(p1, p2, p3)
        6 -> topBarButton(p1, p2, p3)
        7 -> sendReaction(p1, p2, p3)
        8 -> sliderPanel(p1, p2, p3)
        9 -> cardRow(p1, p2, p3)
        10 -> reactionFlow(p1, p2, p3)
        else -> entryItem(p1, p2, p3)
    }

    /**
     * Draws one chip per id in items, in list order. A plain id is drawn as text through ue_2.b,
     * and a :shortcode: id is drawn as an image whose URL comes from lookup. Example with lookup
     * {wave=U}: ids ["x", ":wave:", ":cat:"] give a text chip for x, an image chip loading U, and
     * nothing for :cat:.
     */
    private fun groupChipStrip(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.i1_2
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        // This mask test recurs in most bodies. With changed = 16, (16 and 0x11) is 16, so the
        // body is skipped through composer.Q() when composer.C() is true. With changed = 17 or 0
        // the result is 17 or 0, and drawing runs regardless of C().
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val ids = items as List<String>
            val selected = state as f1.y0<*>?
            val onToggle = onAction as Function2<*, *, *>?
            val context = scope as MessageContext?
            val emojis = lookup as Map<String, String>
            for (id in ids) {
                // A lone ":" starts and ends with ":", but removeSurrounding leaves it unchanged
                // because it is shorter than prefix plus suffix. It is therefore looked up under
                // the key ":".
                val isShortcode = id.startsWith(":") && id.endsWith(":")
                val shortcode = if (isShortcode) id.removeSurrounding(":") else null
                val url = if (shortcode != null) emojis[shortcode] else null
                // Custom emoji without a resolved image are left out
                if (!isShortcode || url != null) {
                    composer.W(-1770251839)
                    // The click lambda is rebuilt when selected, onToggle, context or id reports a
                    // change, or when the slot read by M still equals f1.l_2.a. Otherwise the
                    // lambda stored on an earlier pass is used, with the holders it captured then.
                    val invalid = composer.f(selected) or composer.f(onToggle) or composer.h(context) or composer.f(id)
                    var remembered = composer.M()
                    if (invalid || remembered === f1.l_2.a) {
                        remembered = ChipClickLambda(onToggle, context, id, selected, 4)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    val modifier = r1.n_2.a
                    // onClick is passed into the chip's outer modifier along with 3f and 4f. The
                    // box node below is materialized from this modifier, so the lambda covers the
                    // whole chip rather than only its image or text.
                    val chipModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(7, onClick, null, modifier, false), 3f, 4f
                    )
                    val measurePolicy = g0.n_2.e(r1.b_2.e, false)
                    val hash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, chipModifier)
                    val factory = q2.j_2.b
                    // Every layout node in this class is emitted in the same order. First comes
                    // a0, then l(factory) when composer.O is true or j0 otherwise. Then the
                    // measure policy, locals, key hash and materialized modifier are written
                    // through f1.d_2.Y, and a later composer.p(true) closes the node.
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setHash = q2.j_2.g
                    // updateCompositeKeyHash runs only when O is true or the value read by M
                    // differs from hash. An unchanged node keeps its existing hash.
                    if (composer.O || composer.M() != hash) {
                        ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // On this path url is non-null only for a resolved shortcode, because plain
                    // ids pass the filter with url null. The image call gets the full id, colons
                    // included, as its second argument and a d_2.p modifier of 28f.
                    if (url != null) {
                        composer.W(2055749629)
                        x7.m_2.a(url, id, androidx.compose.foundation.layout.d_2.p(modifier, 28f), null, null, composer,
                            384, 2040)
                        composer.p(false)
                    } else {
                        composer.W(2056075966)
                        ue_2.b(id, null, 0L, ba.db_2.c(26), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
        }
        return Unit
    }

    /**
     * Fills a column with two menu entries labelled from MenuItemTexts. The first entry's lambda
     * is built from clipboard, text and menuOpen. The second is built from target, menuOpen,
     * context and text. menuOpen is captured by both but is not among the checked inputs, so each
     * stored lambda keeps its first holder until another checked input changes.
     */
    private fun messageMenu(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        // All five fields are cast before the skip test, so the casts run on every call. lookup
        // must be a Context or null, scope a se.d_2 or null, state an f1.y0 or null, items an
        // r2.c1_2 or null, and onAction a String or null.
        val context = lookup as Context?
        val target = scope as se.d_2?
        val menuOpen = state as f1.y0<*>?
        val clipboard = items as r2.c1_2?
        val text = onAction as String?
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val firstText = MenuItemTexts.primary
            composer.W(-528248878)
            // clipboard is compared with h and text with f. Either one reporting a change, or the
            // slot still holding f1.l_2.a, rebuilds the first lambda.
            val firstInvalid = composer.h(clipboard) or composer.f(text)
            var firstRemembered = composer.M()
            val empty = f1.l_2.a
            if (firstInvalid || firstRemembered === empty) {
                firstRemembered = MenuItemClickLambda(clipboard, text, menuOpen, 0)
                composer.g0(firstRemembered)
            }
            val onFirst = firstRemembered as () -> Unit
            composer.p(false)
            b1.v_2.b(firstText, onFirst, null, null, null, false, null, null, composer, 6, 508)
            val secondText = MenuItemTexts.secondary
            composer.W(-528241216)
            val secondInvalid = composer.h(target) or composer.h(context) or composer.f(text)
            var secondRemembered = composer.M()
            if (secondInvalid || secondRemembered === empty) {
                // ChipClickLambda is built here with 8, taking target, menuOpen, context and text
                // in that order. This differs from the argument order used by the chip strips.
                secondRemembered = ChipClickLambda(target, menuOpen, context, text, 8)
                composer.g0(secondRemembered)
            }
            val onSecond = secondRemembered as () -> Unit
            composer.p(false)
            b1.v_2.b(secondText, onSecond, null, null, null, false, null, null, composer, 6, 508)
        }
        return Unit
    }

    /**
     * Lays out a column that fills the available space and applies the incoming padding. Its first
     * child is a box holding a text field bound to query, and its second child is the results list
     * drawn by ba.y0.a with ListContentLambda.
     */
    private fun paddedList(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as g0.b1_2
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        // dirty only adds bits when the low bits of changed are clear. Example: changed = 0 with
        // f(padding) true gives 4, and (4 and 0x13) = 0, so drawing runs. changed = 16 with
        // f(padding) false gives 18, which matches and allows a skip when C() is true.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            val fill: r1.q_2 = androidx.compose.foundation.layout.d_2.c
            val columnModifier = androidx.compose.foundation.layout.a_2.m(fill, padding)
            // These casts run only on the drawing branch. query is cast without a null check, so
            // state must be a non-null f1.y0 whenever this body draws.
            val results = items as List<*>?
            val settings = onAction as DisplaySettings?
            val listState = scope as f1.l2_2<*>?
            val model = lookup as ListScreenModel?
            val query = state as f1.y0<*>
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r1.a_2.c(composer, columnModifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, columnLocals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != columnHash) {
                ComposeNodes.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, columnMaterialized)
            val modifier = r1.n_2.a
            val boxModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 64f, 1
                ), 16f, 8f
            )
            val boxPolicy = g0.n_2.e(r1.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = r1.a_2.c(composer, boxModifier)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
            f1.d_2.Y(setLocals, composer, boxLocals)
            if (composer.O || composer.M() != boxHash) {
                ComposeNodes.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, boxMaterialized)
            // A null query value is shown as an empty field through value ?: "". Edits go back
            // through ValueChangeLambda(14, query), which is rebuilt only when query itself
            // reports a change.
            val value = query.value as String?
            val textStyle = (composer.k(yf.a) as xf).j
            val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            composer.W(2118726494)
            val queryChanged = composer.f(query)
            var changeRemembered = composer.M()
            val empty = f1.l_2.a
            if (queryChanged || changeRemembered === empty) {
                changeRemembered = ValueChangeLambda(14, query)
                composer.g0(changeRemembered)
            }
            val onValueChange = changeRemembered as (Any?) -> Unit
            composer.p(false)
            b1.la_2.b(value ?: "", onValueChange, fieldModifier, false, false, textStyle, null, TextFieldParts.placeholder,
                null, null, false, null, null, null, true, 0, 0, null, null, composer, 12583296, 12582912, 8257368)
            // This p(true) closes the box before the list is emitted, which makes the list the
            // column's second child rather than a child of the box.
            composer.p(true)
            composer.W(1023522267)
            // The content lambda is rebuilt when results, settings, listState or model changes.
            // query is not checked, so a new query value alone reuses the stored content lambda.
            val listInvalid = composer.h(results) or composer.h(settings) or composer.f(listState) or composer.h(model)
            var contentRemembered = composer.M()
            if (listInvalid || contentRemembered === empty) {
                val listContent = ListContentLambda(results, model, settings, listState, 6)
                composer.g0(listContent)
                contentRemembered = listContent
            }
            val content = contentRemembered as (Any?) -> Unit
            composer.p(false)
            ba.y0.a(fill, null, null, false, null, null, null, false, content, composer, 6, 254)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Builds a sheet column with a title, then a row with a dot and the number of online users,
     * then an optional row with totalCount, then a flow of user entries from FlowContentLambda.
     * Example: three users and totalCount 120 format online_in_network with 3 and online_all_nostr
     * with 120. With totalCount null, that second row and its 4f spacer are left out.
     */
    private fun onlineSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val spacing = 16f
            val modifier = r1.n_2.a
            val columnModifier = g0.b_2.j(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.p(modifier, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24f, 7
                )
            )
            // Both state holders are cast non-null on the drawing branch, and onlineUsers.value is
            // later cast to a non-null List. An empty list formats the count as 0.
            val onlineUsers = items as f1.l2_2<*>
            val totalCount = onAction as f1.l2_2<*>
            val room = scope as ChatRoomModel?
            val onSelect = lookup as Function1<*, *>?
            val sheetOpen = state as f1.y0<*>?
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r1.a_2.c(composer, columnModifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, columnLocals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != columnHash) {
                ComposeNodes.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, columnMaterialized)
            val title = ca.z1_2.a(R.string.online_now, composer)
            val typography = yf.a
            val titleStyle = (composer.k(typography) as xf).h
            ue_2.b(title, null, 0L, 0L, null, e3.k.f, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608,
                0, 65502)
            val small = 8f
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, small))
            composer.W(223871921)
            // dotColor is read once and passed to both DotPainter instances, so the two dots
            // always share one colour.
            val dotColor = (composer.k(AppColors.local) as ExtendedColors).indicator
            composer.p(false)
            val alignment = r1.b_2.l
            val arrangement = g0.i_2.a
            val rowPolicy = g0.g1_2.b(arrangement, alignment, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                ComposeNodes.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, rowMaterialized)
            val dotModifier = androidx.compose.foundation.layout.d_2.p(modifier, small)
            composer.W(391974620)
            // The colour is compared with e. A new DotPainter built with 2 is stored only when
            // dotColor changes or the slot holds f1.l_2.a.
            val colorChanged = composer.e(dotColor)
            var dotRemembered = composer.M()
            val empty = f1.l_2.a
            if (colorChanged || dotRemembered === empty) {
                dotRemembered = DotPainter(dotColor, 2)
                composer.g0(dotRemembered)
            }
            val drawDot = dotRemembered as (Any?) -> Unit
            composer.p(false)
            yh.a(6, drawDot, composer, dotModifier)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, small))
            // The count passed to the string resource is the list's size, not anything read from
            // room or totalCount.
            val onlineText = ca.z1_2.b(R.string.online_in_network, arrayOf<Any>((onlineUsers.value as List<*>).size),
                composer)
            val onlineStyle = (composer.k(typography) as xf).k
            val colorScheme = b1.z2_2.a
            ue_2.b(onlineText, null, (composer.k(colorScheme) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0,
                false, 0, 0, onlineStyle, composer, 0, 0, 65530)
            composer.p(true)
            composer.W(-103021502)
            // The Int? cast accepts null, so a null total skips the whole block. A value that is
            // not an Int throws ClassCastException here.
            if (totalCount.value as Int? != null) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                val totalPolicy = g0.g1_2.b(arrangement, alignment, composer, 48)
                val totalHash = composer.P
                val totalLocals = composer.m()
                val totalMaterialized = r1.a_2.c(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, totalPolicy)
                f1.d_2.Y(setLocals, composer, totalLocals)
                if (composer.O || composer.M() != totalHash) {
                    ComposeNodes.updateCompositeKeyHash(totalHash, composer, totalHash, setHash)
                }
                f1.d_2.Y(setModifier, composer, totalMaterialized)
                val totalDotModifier = androidx.compose.foundation.layout.d_2.p(modifier, small)
                composer.W(391996484)
                val totalColorChanged = composer.e(dotColor)
                var totalDotRemembered = composer.M()
                if (totalColorChanged || totalDotRemembered === empty) {
                    totalDotRemembered = DotPainter(dotColor, 3)
                    composer.g0(totalDotRemembered)
                }
                val drawTotalDot = totalDotRemembered as (Any?) -> Unit
                composer.p(false)
                yh.a(6, drawTotalDot, composer, totalDotModifier)
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, small))
                // value is read a second time here. The ?: 0 fallback formats 0 if it has turned
                // null since the check above.
                val total = totalCount.value as Int?
                val totalText = ca.z1_2.b(R.string.online_all_nostr, arrayOf<Any>(total ?: 0), composer)
                val totalStyle = (composer.k(typography) as xf).k
                ue_2.b(totalText, null, (composer.k(colorScheme) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, totalStyle, composer, 0, 0, 65530)
                composer.p(true)
            }
            // This call pairs with the W call made before the null check. It runs whether or not
            // the total row was drawn.
            composer.p(false)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
            // The flow gets 8f spacing on both axes and a full-width modifier passed through di.c.
            // Its content receives the same onlineUsers holder as the count row, plus room,
            // onSelect and sheetOpen.
            g0.g0_2.a(
                di.c(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), di.b(composer)), g0.i_2.i(small),
                g0.i_2.i(small), 0, 0, null,
                n1.g_2.b(-919019149, FlowContentLambda(onlineUsers, room, onSelect, sheetOpen, 7), composer), composer,
                1573296, 56
            )
            composer.p(true)
        }
        return Unit
    }

    /**
     * Places up to two buttons and a dropdown. The first button appears only when members holds a
     * non-empty list, the second always appears, and the dropdown opens according to
     * menuOpen.value.
     */
    private fun topBarActions(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.i1_2
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        // items is cast before the skip test, so it must be a non-null f1.l2_2 on every call. Its
        // value must be a List whenever this body draws.
        val members = items as f1.l2_2<*>
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            composer.W(392815788)
            val noMembers = (members.value as List<*>).isEmpty()
            val modifier = r1.n_2.a
            val empty = f1.l_2.a
            if (!noMembers) {
                composer.W(392817960)
                val listOpen = state as f1.y0<*>?
                var listRemembered = composer.M()
                // Only the f1.l_2.a check guards this lambda. It is built once for this position
                // and keeps the first listOpen holder, so later changes to state are not picked
                // up.
                if (listRemembered === empty) {
                    listRemembered = StateToggleLambda(24, listOpen)
                    composer.g0(listRemembered)
                }
                val onListClick = listRemembered as () -> Unit
                composer.p(false)
                fd_2.c(onListClick, null, false, n0.e_2.b(16f), (composer.k(b1.z2_2.a) as b1.x2_2).r, 0L, 0.0f, 0.0f,
                    null, null, n1.g_2.b(-184273508, StateContentLambda(members, 15), composer), composer, 6, 998)
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4f))
            }
            // This call pairs with the W call made before the emptiness check. It runs whether or
            // not the member button was drawn.
            composer.p(false)
            val menuOpen = onAction as f1.y0<*>
            val counter = scope as f1.l2_2<*>?
            val room = lookup as ChatRoomModel?
            val boxPolicy = g0.n_2.e(r1.b_2.a, false)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, boxPolicy)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            composer.W(-1725980279)
            var openRemembered = composer.M()
            // The open and dismiss lambdas (25 and 26) are also built only once and capture the
            // same menuOpen holder read below.
            if (openRemembered === empty) {
                openRemembered = StateToggleLambda(25, menuOpen)
                composer.g0(openRemembered)
            }
            val onMenuClick = openRemembered as () -> Unit
            composer.p(false)
            fd_2.c(onMenuClick, null, false, n0.e_2.b(16f), (composer.k(b1.z2_2.a) as b1.x2_2).r, 0L, 0.0f, 0.0f, null,
                null, n1.g_2.b(103405585, StateContentLambda(counter, 16), composer), composer, 6, 998)
            // menuOpen.value is cast to a non-null Boolean, so menuOpen must hold true or false,
            // not null, when drawing.
            val expanded = menuOpen.value as Boolean
            composer.W(-1725928214)
            var dismissRemembered = composer.M()
            if (dismissRemembered === empty) {
                dismissRemembered = StateToggleLambda(26, menuOpen)
                composer.g0(dismissRemembered)
            }
            val onDismiss = dismissRemembered as () -> Unit
            composer.p(false)
            b1.v_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                n1.g_2.b(58788087, MenuContentLambda(room, 7, menuOpen), composer), composer, 48, 2044)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Uses the same layout and shortcode filtering as groupChipStrip. The toggle here is a
     * three-argument function, and the lambda captures a ReactionController instead of a
     * MessageContext. ChipClickLambda is built with 23 rather than 4, and its W keys differ.
     */
    private fun reactionChipStrip(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.i1_2
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val ids = items as List<String>
            val selected = state as f1.y0<*>?
            val onToggle = onAction as Function3<*, *, *, *>?
            val controller = scope as ReactionController?
            val emojis = lookup as Map<String, String>
            for (id in ids) {
                val isShortcode = id.startsWith(":") && id.endsWith(":")
                val shortcode = if (isShortcode) id.removeSurrounding(":") else null
                val url = if (shortcode != null) emojis[shortcode] else null
                // Custom emoji without a resolved image are left out
                if (!isShortcode || url != null) {
                    composer.W(674164532)
                    // The rebuild rule matches the group strip: any change in selected, onToggle,
                    // controller or id replaces the stored lambda for that chip.
                    val invalid = composer.f(selected) or composer.f(onToggle) or composer.h(controller) or composer.f(id)
                    var remembered = composer.M()
                    if (invalid || remembered === f1.l_2.a) {
                        remembered = ChipClickLambda(onToggle, controller, id, selected, 23)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    val modifier = r1.n_2.a
                    val chipModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(7, onClick, null, modifier, false), 3f, 4f
                    )
                    val measurePolicy = g0.n_2.e(r1.b_2.e, false)
                    val hash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, chipModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != hash) {
                        ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    if (url != null) {
                        composer.W(904277009)
                        x7.m_2.a(url, id, androidx.compose.foundation.layout.d_2.p(modifier, 28f), null, null, composer,
                            384, 2040)
                        composer.p(false)
                    } else {
                        composer.W(904589892)
                        ue_2.b(id, null, 0L, ba.db_2.c(26), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
        }
        return Unit
    }

    /**
     * Draws one icon button. Its click lambda captures all five holders, but the icon content only
     * receives first.
     */
    private fun topBarButton(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.i1_2
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            composer.W(-253132992)
            val first = state as f1.y0<*>?
            val second = items as f1.y0<*>?
            val third = onAction as f1.y0<*>?
            val counter = scope as f1.c1_2?
            val fourth = lookup as f1.y0<*>?
            var remembered = composer.M()
            // The sentinel is the only guard, so the TopBarActionLambda is built once and keeps
            // the five holders it first captured.
            if (remembered === f1.l_2.a) {
                val action = TopBarActionLambda(first, second, third, counter, fourth)
                composer.g0(action)
                remembered = action
            }
            val onClick = remembered as () -> Unit
            composer.p(false)
            b1.b8_2.j(onClick, null, false, null, n1.g_2.b(-1900710534, IconContentLambda(8, first), composer), composer,
                196614, 30)
        }
        return Unit
    }

    /**
     * First records the reaction in the model's store, then hands a send task to ne.c0_2.w, then
     * reports the emoji through scope. Example: with a signer, a store present and emoji ":fire:"
     * mapped to U, both store.add and ReactionSendTask get U. A plain emoji gives url null.
     */
    private fun sendReaction(p1: Any?, p2: Any?, p3: Any?): Any {
        val messageId = p1 as String
        val pubkey = p2 as String
        val emoji = p3 as String
        val model = items as MessageViewModel?
        val signer = state as Signer?
        val pool = onAction as RelayPool
        val emojis = lookup as Map<String, String>
        // With a null signer, nothing is stored or sent, but the onEmoji callback below still
        // runs.
        if (signer != null) {
            // model!! throws NullPointerException when a signer is present but items is null.
            val store = model!!.reactionStore
            if (store != null) {
                val url = if (emoji.startsWith(":") && emoji.endsWith(":")) emojis[emoji.removeSurrounding(":")] else null
                // The reacting key is signer.pubkey, while the pubkey argument only goes to
                // ReactionSendTask. The store is updated before the task is handed off, on the
                // same call.
                store.add(model.groupId, model.channelId, messageId, signer.pubkey, emoji, url)
                // The task is tied to the model's viewModelScope. It receives messageId, pubkey,
                // model, url, emoji, signer and pool.
                ne.c0_2.w(model.viewModelScope, ne.l0_2.a, null,
                    ReactionSendTask(messageId, pubkey, model, url, emoji, signer, pool, null, 4), 2)
            }
        }
        // This runs on every path that reaches it, including no signer or no store. A null scope
        // means no callback.
        val onEmoji = scope as ((String) -> Unit)?
        onEmoji?.invoke(emoji)
        return Unit
    }

    /**
     * Unlike the other drawing bodies, this one has no mask test, so it emits its column on every
     * call. It shows a triple slider and a single slider, separated and preceded by 12f spacers.
     */
    private fun sliderPanel(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as x.q_2
        val composer = p2 as f1.p_2
        (p3 as Number).toInt()
        val settings = items as AppearanceSettings?
        val onChange = state as (() -> Unit)?
        val first = onAction as f1.b1_2
        val second = scope as f1.b1_2
        val third = lookup as f1.b1_2
        val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
        val hash = composer.P
        val localMap = composer.m()
        val modifier = r1.n_2.a
        val materialized = r1.a_2.c(composer, modifier)
        val factory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
        f1.d_2.Y(q2.j_2.e, composer, localMap)
        val setHash = q2.j_2.g
        if (composer.O || composer.M() != hash) {
            ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, materialized)
        val gap = 12f
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, gap))
        // The three values are read through i() on each pass. The sliders are fed the current
        // readings rather than values captured in the lambdas.
        val firstValue = first.i()
        val secondValue = second.i()
        val thirdValue = third.i()
        composer.W(1883829579)
        // Only settings and onChange are checked. first, second and third are captured when the
        // lambda is built, and a different holder is not picked up until one of the checked inputs
        // changes.
        val tripleInvalid = composer.h(settings) or composer.f(onChange)
        var tripleRemembered = composer.M()
        val empty = f1.l_2.a
        if (tripleInvalid || tripleRemembered === empty) {
            // SliderChangeLambda takes the holders in the order second, third, first.
            // SliderValueLambda below takes them as first, second, third.
            tripleRemembered = SliderChangeLambda(settings, onChange, second, third, first, 7)
            composer.g0(tripleRemembered)
        }
        val onTripleChange = tripleRemembered as Function2<*, *, *>
        composer.p(false)
        SliderControls.tripleSlider(firstValue, secondValue, thirdValue, onTripleChange, composer, 0)
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, gap))
        // first is read again after the triple slider, so the single slider shows the same value
        // as the triple slider's first value.
        val singleValue = first.i()
        composer.W(1883848898)
        val singleInvalid = composer.h(settings) or composer.f(onChange)
        var singleRemembered = composer.M()
        if (singleInvalid || singleRemembered === empty) {
            val valueChange = SliderValueLambda(settings, onChange, first, second, third, 5)
            composer.g0(valueChange)
            singleRemembered = valueChange
        }
        val onSingleChange = singleRemembered as Function1<*, *>
        composer.p(false)
        SliderControls.singleSlider(singleValue, onSingleChange, composer, 0)
        composer.p(true)
        return Unit
    }

    /**
     * Draws a full-width row with 12f applied through a_2.n. The row holds a text that takes the
     * remaining width through weight 1.0f, a 4f spacer and two icon buttons.
     */
    private fun cardRow(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val modifier = r1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 12f
            )
            val alignment = r1.b_2.l
            val text = items as String?
            val clipboard = onAction as r2.c1_2?
            val context = scope as Context?
            val value = lookup as String?
            val open = state as f1.y0<*>?
            val rowPolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, rowModifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            // A null text is shown as an empty string. The second button's lambda still captures
            // the original, possibly null, text.
            val shown = text ?: ""
            val textStyle = (composer.k(yf.a) as xf).l
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            ue_2.b(shown, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                textStyle, composer, 0, 3120, 55292)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4f))
            composer.W(-313510513)
            val firstInvalid = composer.f(value)
            var firstRemembered = composer.M()
            val empty = f1.l_2.a
            // Rebuilt when value changes; open is not compared on later passes.
            if (firstInvalid || firstRemembered === empty) {
                firstRemembered = ClickLambda(4, open, value)
                composer.g0(firstRemembered)
            }
            val onFirst = firstRemembered as () -> Unit
            composer.p(false)
            b1.b8_2.j(onFirst, null, false, null, ButtonIcons.first, composer, 196614, 30)
            composer.W(-313498999)
            // Rebuilt when clipboard, context or text change.
            val secondInvalid = composer.h(clipboard) or composer.h(context) or composer.f(text)
            var secondRemembered = composer.M()
            if (secondInvalid || secondRemembered === empty) {
                secondRemembered = ActionLambda(text, clipboard, context)
                composer.g0(secondRemembered)
            }
            val onSecond = secondRemembered as () -> Unit
            composer.p(false)
            b1.b8_2.j(onSecond, null, false, null, ButtonIcons.second, composer, 196608, 30)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws one chip per entry in summary.reactions, where the key is the emoji and the value is
     * the list of reacting pubkeys. Unlike the chip strips, a shortcode with no URL is not
     * dropped; url null is passed to ReactionChipContent.
     */
    private fun reactionFlow(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.n0_2
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val summary = items as ReactionSummary
            val reactions = summary.reactions as Map<String, List<String>>
            val ownPubkey = state as String?
            val onToggle = onAction as Function3<*, *, *, *>?
            val emojis = lookup as Map<String, String>
            val settings = scope as DisplaySettings?
            for ((key, value) in reactions.entries) {
                // Example: value ["a", "b"] with ownPubkey "b" is true. A null ownPubkey is never
                // counted as a reaction.
                val reactedByMe = ownPubkey != null && value.contains(ownPubkey)
                val shortcode = if (key.startsWith(":") && key.endsWith(":")) key.removeSurrounding(":") else null
                val url = if (shortcode != null) emojis[shortcode] else null
                val shape = n0.e_2.b(14f)
                val color: Long
                if (reactedByMe) {
                    composer.W(-2030609756)
                    // Own reactions use the scheme's a colour passed through y1.v_2.c with 0.2f.
                    // Other reactions use the scheme's r colour.
                    color = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).a, 0.2f)
                    composer.p(false)
                } else {
                    composer.W(-2030606880)
                    color = (composer.k(b1.z2_2.a) as b1.x2_2).r
                    composer.p(false)
                }
                composer.W(-2030604346)
                // The lambda is rebuilt when onToggle, summary or key changes. ownPubkey and
                // settings are not checked here.
                val invalid = composer.f(onToggle) or composer.h(summary) or composer.f(key)
                var remembered = composer.M()
                if (invalid || remembered === f1.l_2.a) {
                    remembered = ActionLambda(onToggle, summary, key, 4)
                    composer.g0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                // The surface gets the click modifier, the 14f shape and the chosen colour. Its
                // content receives url, key, the pubkey list and settings.
                fd_2.a(androidx.compose.foundation.a_2.f(7, onClick, null, r1.n_2.a, false), shape, color, 0L, 0.0f,
                    0.0f, null, n1.g_2.b(-598418969, ReactionChipContent(url, key, value, settings), composer),
                    composer, 12582912, 120)
            }
        }
        return Unit
    }

    /**
     * Draws one direct search match row and then calls b1.b8_2.i after it. The row is marked as
     * listed when the match's pubkey appears in the list held by lookup.
     */
    private fun entryItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // items is cast before the mask test, so it must be a non-null DirectMatch on every call.
        val entry = items as DirectMatch
        val entryId = entry.pubkey
        p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as f1.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            // False when the match has no pubkey or the followed pubkeys don't hold it. lookup must
            // be a non-null f1.l2_2 holding a List, and the whole list may be scanned.
            val isListed = entryId != null &&
                ((lookup as f1.l2_2<*>).value as List<String>).any { it == entryId }
            // state, onAction and scope are cast only on this drawing branch. They must then be a
            // one-argument function, a one-argument function and an n1.b_2 respectively.
            SearchComposablesKt.DirectSearchResult(entry, isListed, state as (Any?) -> Any?, onAction as (Any?) -> Any?, scope as n1.b_2,
                composer, 24576)
            b1.b8_2.i(null, 0.0f, 0L, composer, 0, 7)
        }
        return Unit
    }
}
