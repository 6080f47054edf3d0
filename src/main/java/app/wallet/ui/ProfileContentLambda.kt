/*
 * Picks one Compose body by kind and draws it from a single state holder, casting state.value to
 * the type that body needs: Boolean for kinds 0 and 9, a Set for 6, String? for 7 and 8,
 * RelayHealthState for 10 and 11, and a List for kinds 1 to 5 and any unlisted kind. A value of
 * another type makes that cast throw. Kinds 2 and 4 build a row and nest a new instance over the
 * same state with kind 1 or 3 for the pills, so one state feeds both levels. Every node built here
 * follows the same composer order: a0, then l or j0, then Y for policy, locals and modifier, an
 * optional hash step, the children, and p(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.feed.RelayFilter
import app.feed.RelayHealthState
import app.nav.Callback2 as ProfileScreens3
import app.net2.HashtagIcon
import common.ProfileSections
import app.ui.showLabeledField
import app.ui2.ComposeHelpers
import app.ui2.ContentLambda2
import de.rtard.wisp.R
import java.text.SimpleDateFormat
import f1.*
import y1.*
import b1.a
import b1.k
import b1.l
import b1.s
import b1.w

// Composable bodies selected by [kind]; each one reads [state].
class ProfileContentLambda(
    val state: f1.l2_2<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every kind casts p2 to the composer. Only kind 5 reads p1, as its padding. Every kind except
     * 2, 4, 7 and 8 reads p3 as the changed flags; those four have no skip test and always draw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Button label for the broadcast state.
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                // The skip test masks changed with 0x11 and needs exactly 16. For example, changed
                // 16 or 0x30 qualifies, but 0x11 or 0 does not. Only then is composer.C() asked,
                // and a true answer runs composer.Q() in place of the label.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val res: Int
                    val key: Int
                    // state.value must be a Boolean here. true picks the sent string and false the
                    // plain broadcast string, and each is passed to stringWithFlags with its own
                    // key.
                    if (state.value as Boolean) {
                        res = R.string.blossom_broadcast_sent
                        key = -394249140
                    } else {
                        res = R.string.blossom_broadcast
                        key = -394247449
                    }
                    b1.ue_2.b(
                        ComposeHelpers.stringWithFlags(composer, key, res, composer, false),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }
            1 -> {
                // FlowRow items.
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The cast checks only that the value is a List; the String element type is
                    // not checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    val pills = state.value as List<String>
                    // One pill is emitted per string, in list order. An empty list emits nothing,
                    // and duplicate strings give repeated pills. Each pill gets ContentLambda2
                    // kind 4, which, with the group key, is all that differs from kind 3's loop.
                    for (pill in pills) {
                        b1.fd_2.a(
                            null,
                            n0.e_2.b(12f),
                            y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).a, 0.12f),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            n1.g_2.b(-926571505, ContentLambda2(pill, 4), composer),
                            composer,
                            12582912,
                            121,
                        )
                    }
                }
            }
            2, 4 -> {
                // Row with an icon followed by a flow row of the entries.
                val composer = p2 as f1.p_2
                // Kind 4 nests kind 3 and kind 2 nests kind 1, each under its own group key. Both
                // inner kinds read the same state as a list of strings.
                val isClashing = kind == 4
                val verticalAlignment = r1.b_2.k
                val fillWidth = d_2.e(r1.n_2.a, 1.0f)
                val gap = 4f
                // gap 4 is passed twice to a_2.o and is reused below as the flow row's second
                // spacing argument, so changing it moves both.
                val rowModifier = a_2.o(fillWidth, gap, gap)
                val rowPolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.P
                val locals = composer.m()
                val materialized = r1.a_2.c(composer, rowModifier)
                val factory = q2.j_2.b
                // composer.a0() here and composer.p(true) at the end of the branch come as a pair
                // around each node built in this class. The steps between them keep the same order
                // in kinds 5, 10 and 11.
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                f1.d_2.Y(q2.j_2.e, composer, locals)
                val setHash = q2.j_2.g
                // The hash setter runs when composer.O is true or composer.M() differs from the
                // value read from composer.P. For example, if P was 42, M() returns 42 and O is
                // false, the step is skipped.
                if (composer.O || composer.M() != compositeKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                f1.d_2.Y(q2.j_2.d, composer, materialized)
                val icon = HashtagIcon.get()
                // The tint is the .a color passed through y1.v_2.c with 0.7, where the pills of
                // kinds 1 and 3 use the same color with 0.12.
                val tint = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).a, 0.7f)
                b1.p7_2.b(
                    icon,
                    null,
                    a_2.r(d_2.p(r1.n_2.a, 16f), 0.0f, 2f, 0.0f, 0.0f, 13),
                    tint,
                    composer,
                    432,
                    0,
                )
                // spacing 6 sets the space between the icon and the flow row and is also the flow
                // row's first spacing argument.
                val spacing = 6f
                g0.b_2.b(composer, d_2.t(r1.n_2.a, spacing))
                g0.g0_2.a(
                    null,
                    g0.i_2.i(spacing),
                    g0.i_2.i(gap),
                    0,
                    0,
                    null,
                    n1.g_2.b(
                        if (isClashing) -741601341 else 830608698,
                        ProfileContentLambda(state, if (isClashing) 3 else 1),
                        composer,
                    ),
                    composer,
                    1573296,
                    57,
                )
                // Pairs with composer.a0() above and comes only after the nested flow row has been
                // emitted.
                composer.p(true)
            }
            3 -> {
                // FlowRow items.
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val pills = state.value as List<String>
                    // This is the same loop as kind 1, except each tag gets ContentLambda2 kind 5
                    // and a different group key. List order is kept, and an empty list gives no
                    // pills.
                    for (tag in pills) {
                        b1.fd_2.a(
                            null,
                            n0.e_2.b(12f),
                            y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).a, 0.12f),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            n1.g_2.b(-488681512, ContentLambda2(tag, 5), composer),
                            composer,
                            12582912,
                            121,
                        )
                    }
                }
            }
            5 -> {
                // Screen body: an empty message or the list of entries.
                val padding = p1 as g0.b1_2
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                // If the 6 bits of changed are clear, bit 4 or 2 is added depending on
                // composer.f(padding); otherwise changed is kept as given. For example, changed 16
                // with f false gives 18, which passes the 0x13 == 18 test below. With f true it
                // gives 20, and 20 and 0x13 is 16, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.Q()
                } else if ((state.value as List<*>).isEmpty()) {
                    // Each branch calls composer.W with its own key and ends with matching
                    // composer.p(false) calls, so W and p(false) stay balanced whichever branch
                    // runs.
                    composer.W(-648172708)
                    val boxModifier = a_2.m(d_2.c, padding)
                    val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                    val compositeKeyHash = composer.P
                    val locals = composer.m()
                    val materialized = r1.a_2.c(composer, boxModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, boxPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    b1.ue_2.b(
                        ca.z1_2.a(R.string.console_no_errors, composer),
                        null,
                        (composer.k(b1.z2_2.a) as b1.x2_2).s,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                    composer.p(true)
                    // Balances composer.W(-648172708). The p(true) before it belongs to the box
                    // node.
                    composer.p(false)
                } else {
                    composer.W(-647777024)
                    val listModifier = a_2.m(d_2.c, padding)
                    composer.W(-990722749)
                    // A new ProfileScreens3(state, 3) is built only when composer.f(state) is true
                    // or composer.M() returns f1.l_2.a. Otherwise the value M() returned is reused
                    // as the list content, so the lambda is not rebuilt on every pass.
                    val stateChanged = composer.f(state)
                    var content = composer.M()
                    if (stateChanged || content === f1.l_2.a) {
                        content = ProfileScreens3(state, 3)
                        composer.g0(content)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val listContent = content as Function1<Any?, Unit>
                    // Matches composer.W(-990722749). The outer composer.W(-647777024) is matched
                    // by the p(false) after the list call.
                    composer.p(false)
                    ba.y0.a(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254)
                    composer.p(false)
                }
            }
            7, 8 -> {
                // Full-width text line, tinted by kind.
                val composer = p2 as f1.p_2
                // Kind 7 takes the .a color and kind 8 the .w color. The text, modifier and the .l
                // style are the same for both.
                val isError = kind == 7
                val dateFormat: SimpleDateFormat = DateFormats.dateFormat
                // A null message still draws the line, with empty text.
                val msg = state.value as String?
                val text = msg ?: ""
                val tint = if (isError) {
                    (composer.k(b1.z2_2.a) as b1.x2_2).a
                } else {
                    (composer.k(b1.z2_2.a) as b1.x2_2).w
                }
                val typo = (composer.k(b1.yf.a) as b1.xf).l
                b1.ue_2.b(
                    text,
                    a_2.o(d_2.e(r1.n_2.a, 1.0f), 12f, 4f),
                    tint,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typo, composer, 48, 0, 65528,
                )
            }
            9 -> {
                // Button label for the profile save state.
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val res: Int
                    val key: Int
                    // true shows the publishing string and false the save string, each passed with
                    // its own key.
                    if (state.value as Boolean) {
                        res = R.string.onboarding_publishing
                        key = -1513982781
                    } else {
                        res = R.string.btn_save_profile
                        key = -1513981122
                    }
                    b1.ue_2.b(
                        ComposeHelpers.stringWithFlags(composer, key, res, composer, false),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }
            6 -> {
                // Button label with the selection count.
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Only the size of the set is used. An empty set gives 0, which a5.i_2.h
                    // combines with the two literal pieces into the label.
                    val selected = state.value as Set<*>
                    b1.ue_2.b(
                        a5.i_2.h(selected.size, "Start Group DM (", " selected)"),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }
            10 -> {
                // Row with the connected and bad relay counts.
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val fillWidth = d_2.e(r1.n_2.a, 1.0f)
                    // spacing 8 is used both in the row's modifier next to 16 and as the row's
                    // item spacing, so the two change together.
                    val spacing = 8f
                    val rowModifier = a_2.o(fillWidth, 16f, spacing)
                    val rowPolicy = g0.g1_2.b(g0.i_2.i(spacing), r1.b_2.k, composer, 6)
                    val compositeKeyHash = composer.P
                    val locals = composer.m()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    val connectedLabel = ca.z1_2.a(R.string.tab_connected, composer)
                    // Shown as connected over total: connectedCount 3 and totalCount 5 give "3/5".
                    // state.value is cast again for each read.
                    val connectedValue =
                        "${(state.value as RelayHealthState).connectedCount}/${(state.value as RelayHealthState).totalCount}"
                    // Argument check of the row weight modifier.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Both fields get LayoutWeightElement(1.0f, true), so the connected and bad
                    // entries split the row width equally.
                    showLabeledField(
                        connectedLabel,
                        connectedValue,
                        LayoutWeightElement(1.0f, true),
                        null,
                        composer,
                        0,
                        8,
                    )
                    val badLabel = ca.z1_2.a(R.string.tab_bad, composer)
                    val badValue = (state.value as RelayHealthState).badCount.toString()
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weight = LayoutWeightElement(1.0f, true)
                    // The bad count gets a color only when it is above 0. With 0 bad relays,
                    // highlight is null and showLabeledField receives no color.
                    val highlight: y1.v_2? = if ((state.value as RelayHealthState).badCount > 0) {
                        val color = y1.m0_2.d(4294922834L)
                        y1.v_2(color)
                    } else {
                        null
                    }
                    showLabeledField(badLabel, badValue, weight, highlight, composer, 0, 0)
                    composer.p(true)
                }
            }
            11 -> {
                // Centered message when no relays are listed.
                val composer = p2 as f1.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val boxModifier = a_2.n(d_2.e(r1.n_2.a, 1.0f), 32f)
                    val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                    val compositeKeyHash = composer.P
                    val locals = composer.m()
                    val materialized = r1.a_2.c(composer, boxModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, boxPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // With filter ALL the text is "No relay data yet"; any other filter gives "No
                    // relays match this filter".
                    val text = if ((state.value as RelayHealthState).filter != RelayFilter.ALL) {
                        "No relays match this filter"
                    } else {
                        "No relay data yet"
                    }
                    val style = (composer.k(b1.yf.a) as b1.xf).k
                    b1.ue_2.b(
                        text,
                        null,
                        (composer.k(b1.z2_2.a) as b1.x2_2).s,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530,
                    )
                    // Pairs with composer.a0() above; the box holds only the single text.
                    composer.p(true)
                }
            }
            else -> {
                // Header above the discovered relays.
                val composer = p2 as f1.p_2
                // Every kind not matched above lands here, including negative values.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // An empty state list picks profile_discovered_relays, and a non-empty one
                    // picks profile_other_discovered_relays.
                    ProfileSections.sectionHeader(
                        ca.z1_2.a(
                            if ((state.value as List<*>).isEmpty()) R.string.profile_discovered_relays else R.string.profile_other_discovered_relays,
                            composer,
                        ),
                        composer,
                        0,
                    )
                }
            }
        }
        // Every kind returns Unit, so callers get no value back from the body.
        return Unit
    }
}
