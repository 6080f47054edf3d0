/*
 * Draws one of thirty small pieces of screen content, chosen by the index each instance is built
 * with, each time a caller invokes it with a composer and a flags value. The companion object
 * holds one shared instance for each index from 0 to 29. invoke routes through a single when on
 * index, and 29 or any other unmatched value lands in the final else branch. Most branches make
 * one call to b1.p7_2.b or b1.ue_2.b with a string, either looked up from a resource id through
 * ca.z1_2.a or given as a literal. Cases 19, 25 and 26 instead open a node on the composer, emit
 * children into it and close it, and every call returns md.z_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.nav.ScreenUtils
import app.ui2.CompositeKeys
import de.rtard.wisp.R
import e2.*
import f1.*
import y1.*
import b1.a
import b1.k
import b1.n
import b1.s
import b1.w

/**
 * Holds only the index, so one instance per index can be shared; invoke keeps no state of its own
 * and reads everything else from the composer and from static accessors.
 */
class ComposeScreenLambda(val index: Int) : be.e_2<f1.p_2, Int, Unit>
{
    /**
     * flags is read only for its low two bits, and every branch tests the same condition on them
     * before emitting anything.
     */
    override fun invoke(composer: f1.p_2, flags: Int): Unit
    {
        // Index is fixed at construction, so a given instance always takes the same branch; values
        // outside 0..28 fall to else.
        when (index) {
            0 -> {
                // With flags 2 or 6 the low bits equal 2, so drawing depends on composer.C()
                // returning false; with flags 0, 1, 3 or 7 the first test is already true and
                // composer.C() is not called, because || stops at the first true operand.
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.p7_2.b(
                        ca.ze.a(),
                        ca.z1_2.a(R.string.cd_add_word, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.Q()
                }
            }
            1 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Unlike case 0, this passes field w of the value composer.k returns for
                    // b1.z2_2.a; the as cast throws ClassCastException if that value is not a
                    // b1.x2_2.
                    b1.p7_2.b(
                        ca.pf.a(),
                        ca.z1_2.a(R.string.btn_remove, composer),
                        null,
                        (composer.k(b1.z2_2.a) as b1.x2_2).w,
                        composer, 0, 4
                    )
                } else {
                    composer.Q()
                }
            }
            2 -> {
                // Same body as case 1 apart from the string resource, so a change meant for both
                // must be made in each.
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.p7_2.b(
                        ca.pf.a(),
                        ca.z1_2.a(R.string.btn_unblock, composer),
                        null,
                        (composer.k(b1.z2_2.a) as b1.x2_2).w,
                        composer, 0, 4
                    )
                } else {
                    composer.Q()
                }
            }
            3 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Passes only the string and the composer, with every other argument left at
                    // 0, 0L, null or false and trailing ints 0, 0, 131070; cases 4, 5, 7, 11, 12,
                    // 14, 15 and 17 share this shape.
                    b1.ue_2.b(ca.z1_2.a(R.string.title_search, composer), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            4 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.menu_add_search_relay, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            5 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.placeholder_add_relay, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            6 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Adds a modifier from androidx.compose.foundation.layout.d_2.p on r1.n_2.a
                    // with 18f and passes 384 where case 0 passes 0; case 13 repeats this with 16f
                    // and a different string.
                    b1.p7_2.b(
                        ca.pf.a(),
                        ca.z1_2.a(R.string.cd_clear_author, composer),
                        androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18f),
                        0L, composer, 384, 8
                    )
                } else {
                    composer.Q()
                }
            }
            7 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.search_author_placeholder, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            8 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.p7_2.b(
                        ca.wg.a(),
                        ca.z1_2.a(R.string.cd_search_authors, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.Q()
                }
            }
            9 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Passes null where most p7_2 calls pass a string, together with the 20f
                    // modifier and 432.
                    b1.p7_2.b(
                        ca.wg.a(),
                        null,
                        androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20f),
                        0L, composer, 432, 8
                    )
                } else {
                    composer.Q()
                }
            }
            10 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Builds the "Filled.Clear" vector once and caches it
                    val clearIcon = ca.of_2.a ?: run {
                        // Runs only while ca.of_2.a is null; ca.of_2.a is a static slot, so after
                        // the first build every later pass through index 10, from any instance,
                        // skips this block and reuses the stored value.
                        val builder = e2.e_2("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                        val fill = y1.u0_2(y1.v_2.b)
                        // The path is built from one r call, nine p calls and a final segment
                        // added through ScreenUtils.addLineSegment; the order of points defines
                        // the outline, so reordering or dropping one changes the result.
                        val path = e2.g_2(0).apply {
                            r(19.0F, 6.41F)
                            p(17.59F, 5.0F)
                            p(12.0F, 10.59F)
                            p(6.41F, 5.0F)
                            p(5.0F, 6.41F)
                            p(10.59F, 12.0F)
                            p(5.0F, 17.59F)
                            p(6.41F, 19.0F)
                            p(12.0F, 13.41F)
                            p(17.59F, 19.0F)
                            ScreenUtils.addLineSegment(this, 19.0F, 17.59F, 13.41F, 12.0F)
                        }
                        // Adds path.a with fill to builder; this has to come before builder.b(),
                        // whose result is the value stored in ca.of_2.a.
                        e2.e_2.a(builder, path.a, 0, fill)
                        builder.b()
                            .also { ca.of_2.a = it }
                    }
                    // Uses the cached or freshly built value in place of a ca accessor, and
                    // otherwise matches case 6's arguments: 18f modifier, 0L, 384 and 8.
                    b1.p7_2.b(
                        clearIcon,
                        ca.z1_2.a(R.string.btn_clear, composer),
                        androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18f),
                        0L, composer, 384, 8
                    )
                } else {
                    composer.Q()
                }
            }
            11 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.placeholder_search_relay, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            12 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // The text comes from je.p_2.U applied to two string literals rather than from
                    // a resource, so it does not change with the app's string resources.
                    b1.ue_2.b(je.p_2.U("wss://", "wss://search.nostrarchives.com"), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            13 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.p7_2.b(
                        ca.pf.a(),
                        ca.z1_2.a(R.string.cd_remove_relay, composer),
                        androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 16f),
                        0L, composer, 384, 8
                    )
                } else {
                    composer.Q()
                }
            }
            14 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.tab_all_relays, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            15 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.cd_add_new, composer), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            16 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Same first argument as case 0, but with null in place of a string and 48
                    // instead of 0.
                    b1.p7_2.b(ca.ze.a(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
            }
            17 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.drawer_social_graph, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            18 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // The literal "Back" is used rather than a resource; cases 24 and 28 have
                    // identical bodies, so each must be edited separately.
                    b1.p7_2.b(ca.m2_2.a(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
            }
            19 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // The modifier chain is built before a0(): fullWidth is passed to a_2.r with
                    // 8f and barHeight, and the result goes through r1.a_2.c into materialized,
                    // which is applied to the node after its policy and locals.
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0F)
                    // barHeight feeds both the outer a_2.r call and the second size of the inner
                    // d_2.q element, so changing it moves both.
                    val barHeight = 4f
                    val padded = androidx.compose.foundation.layout.a_2.r(fullWidth, 0.0F, 8f, 0.0F, barHeight, 5)
                    val measurePolicy = g0.n_2.e(r1.b_2.e, false)
                    // Read before a0(); the same value is later compared with composer.M() and
                    // passed to CompositeKeys.update.
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = r1.a_2.c(composer, padded)
                    val factory = q2.j_2.b
                    // Emits the layout node and applies its policy, locals and modifier
                    composer.a0()
                    // When composer.O is true a node is created from factory; otherwise j0() is
                    // called and factory goes unused, and the three Y calls and the key check
                    // follow in both cases.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // The measure policy, then locals, then, after the key check, the modifier are
                    // set in this fixed order on the node just opened.
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setKeyHash = q2.j_2.g
                    // The key is written when composer.O is true or composer.M() differs from
                    // keyHash; on a pass where O is false and M() already equals keyHash,
                    // CompositeKeys.update is skipped.
                    if (composer.O || composer.M() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // The only child: an element from d_2.q with 32f and barHeight, a color from
                    // field s of the b1.z2_2.a value passed through y1.v_2.c with 0.4F, and field
                    // a of the b1.zb_2.a value; both as casts throw ClassCastException on a
                    // mismatched type.
                    g0.n_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.q(r1.n_2.a, 32f, barHeight),
                            y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).s, 0.4F),
                            (composer.k(b1.zb_2.a) as b1.yb_2).a
                        ),
                        composer, 0
                    )
                    // Closes what a0() opened; in this branch both are always reached, and the
                    // g0.n_2.a call between them is the node's content.
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            20 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Literal texts in cases 20, 21 and 23 pass 6 where resource-based texts pass
                    // 0 as the first of the trailing ints.
                    b1.ue_2.b("Backup passphrase", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            21 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b("nsec, npub, recovery phrase, or ncryptsec backup", null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            22 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Uses da.a7_2.a() with a literal description and 48, the same trailing ints
                    // as the literal "Back" calls.
                    b1.p7_2.b(da.a7_2.a(), "Scan QR code", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
            }
            23 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.ue_2.b("Thread", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
            }
            24 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.p7_2.b(ca.m2_2.a(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
            }
            25 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Follows the same node sequence as case 19, but takes its policy from
                    // g0.g1_2.b on g0.i_2.a and r1.b_2.l and its padding from a_2.o with 16f and
                    // 8f; case 26 uses 14f and 10f.
                    val padded = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 16f, 8f)
                    val alignment = r1.b_2.l
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = r1.a_2.c(composer, padded)
                    val factory = q2.j_2.b
                    // Emits the row node and applies its policy, locals and modifier
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // Three children are emitted in order: this call with an 18f modifier,
                    // g0.b_2.b with d_2.t and 4f, then the literal text; their order here is their
                    // order inside the node.
                    b1.p7_2.b(
                        ca.hg.a(),
                        null,
                        androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18f),
                        0L, composer, 432, 8
                    )
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(r1.n_2.a, 4f))
                    // Passes field n of the b1.yf.a value in the slot that plain text calls leave
                    // null, with 65534 as the last int; case 26 does the same with field k and
                    // 65530.
                    b1.ue_2.b("Back to Top", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(b1.yf.a) as b1.xf).n, composer, 6, 0, 65534)
                    // Closes the node opened by a0() above, after all three children.
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            26 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    val alignment = r1.b_2.l
                    val padded = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 14f, 10f)
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = r1.a_2.c(composer, padded)
                    val factory = q2.j_2.b
                    // Emits the row node and applies its policy, locals and modifier
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    // Children follow in order: the placeholder text, the LayoutWeightElement with
                    // weight 1.0 and fill true, then the reply icon.
                    val placeholder = ca.z1_2.a(R.string.reply_bar_placeholder, composer)
                    val textStyle = (composer.k(b1.yf.a) as b1.xf).k
                    val colorsLocal = b1.z2_2.a
                    // Text color comes from field s, and below, the icon tint from field a, of the
                    // same b1.z2_2.a value read through colorsLocal; each read casts to b1.x2_2.
                    b1.ue_2.b(placeholder, null, (composer.k(colorsLocal) as b1.x2_2).s, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
                    // Compares two constants, so it always passes; if the weight were changed to
                    // zero or below, require would throw IllegalArgumentException with this
                    // message.
                    require(1.0F > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    g0.b_2.b(composer, LayoutWeightElement(1.0F, true))
                    val replyIcon = da.a0_2.a()
                    val replyDescription = ca.z1_2.a(R.string.cd_reply, composer)
                    val tint = (composer.k(colorsLocal) as b1.x2_2).a
                    // Unlike the other p7_2 calls, this one passes a tint and 0 as its last int.
                    b1.p7_2.b(
                        replyIcon,
                        replyDescription,
                        androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 16f),
                        tint, composer, 384, 0
                    )
                    // Closes the row after its three children.
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            27 -> {
                // Inverse test: with flags' low bits at 2 and composer.C() true it calls
                // composer.Q(); otherwise it emits nothing at all, unlike every other branch.
                if ((flags and 3) == 2 && composer.C()) {
                    composer.Q()
                }
            }
            28 -> {
                if ((flags and 3) != 2 || !composer.C()) {
                    // Same body as cases 18 and 24.
                    b1.p7_2.b(ca.m2_2.a(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
            }
            else -> {
                // Reached by index 29, PROFILE_SEARCH_NOTES, and by any index not matched above,
                // such as a ComposeScreenLambda(30) built outside the companion.
                if ((flags and 3) != 2 || !composer.C()) {
                    b1.p7_2.b(
                        ca.wg.a(),
                        ca.z1_2.a(R.string.profile_search_notes, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.Q()
                }
            }
        }
        // Every branch ends here, so the value returned is md.z_2.a whatever the index.
        return md.z_2.a
    }

    /**
     * The names are labels only and invoke never reads them; what each instance draws is fixed by
     * the when branch for its number.
     */
    companion object
    {
        val ADD_WORD_BUTTON = ComposeScreenLambda(0)
        val REMOVE_BUTTON = ComposeScreenLambda(1)
        val UNBLOCK_BUTTON = ComposeScreenLambda(2)
        val SEARCH_FIELD = ComposeScreenLambda(3)
        val ADD_SEARCH_RELAY_BUTTON = ComposeScreenLambda(4)
        val ADD_RELAY_FIELD = ComposeScreenLambda(5)
        val CLEAR_AUTHOR_BUTTON = ComposeScreenLambda(6)
        val SEARCH_AUTHOR_FIELD = ComposeScreenLambda(7)
        val SEARCH_AUTHORS_BUTTON = ComposeScreenLambda(8)
        val SEARCH_AUTHORS_ICON = ComposeScreenLambda(9)
        val CLEAR_SEARCH_ICON = ComposeScreenLambda(10)
        val SEARCH_RELAY_FIELD = ComposeScreenLambda(11)
        val WSS_SEARCH_RELAY = ComposeScreenLambda(12)
        val REMOVE_RELAY_BUTTON = ComposeScreenLambda(13)
        val ALL_RELAYS_TAB = ComposeScreenLambda(14)
        val ADD_NEW_BUTTON = ComposeScreenLambda(15)
        val EMPTY_ACTION_BAR = ComposeScreenLambda(16)
        val SOCIAL_GRAPH_TAB = ComposeScreenLambda(17)
        val BACK_BUTTON = ComposeScreenLambda(18)
        val LOADING_BAR = ComposeScreenLambda(19)
        val BACKUP_PASSPHRASE_TITLE = ComposeScreenLambda(20)
        val BACKUP_HINT_TEXT = ComposeScreenLambda(21)
        val SCAN_QR_BUTTON = ComposeScreenLambda(22)
        val THREAD_TITLE = ComposeScreenLambda(23)
        val BACK_BUTTON_TOP = ComposeScreenLambda(24)
        val BACK_TO_TOP_BUTTON = ComposeScreenLambda(25)
        val REPLY_BAR = ComposeScreenLambda(26)
        val EMPTY_SPACER = ComposeScreenLambda(27)
        val BACK_BUTTON_PROFILE = ComposeScreenLambda(28)
        val PROFILE_SEARCH_NOTES = ComposeScreenLambda(29)
    }
}
