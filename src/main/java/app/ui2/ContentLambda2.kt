/*
 * Renders label through one of 22 branches picked by index: cases 0 to 20, plus a fallback for
 * every other value. Most branches are a single ue_2.b call with their own style field, colour
 * field, modifier and trailing integers. Every branch first runs the same skip check on the low
 * two bits of arg1 together with composer.C(), and calls only composer.Q() when it passes. Cases 7
 * and 14 set up a container through composer.a0() before drawing, case 16 caches a FilterMatcher
 * in the composer, and cases 12 and 13 format label into string resources.
 */
package app.ui2

import app.feed.FilterMatcher
import app.events.ue_2
import app.events.xf
import app.events.yf
import app.ui.di
import app.ui.fg
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import z2.a
import b1.k
import b1.l
import b1.m
import b1.o
import b1.q
import b1.s
import b1.a

// Text-based composable content; the index selects which variant is rendered for the label.
class ContentLambda2(val label: String?, val index: Int) : Function2<f1.p_2, Int, Unit> {
    /**
     * index is dispatched once per call, and the arg1 skip test (arg1 = 2 or 6 both mask to 2) is
     * repeated inside each case rather than hoisted, so case 7 reads r1.b_2.p before it.
     */
    override fun invoke(
        composer: f1.p_2,
        arg1: Int
    ) {
        when (index) {
            // label is inserted by a string template, so a null label appears as the text "null"
            // inside the sentence; the style is field k read through composer.k(yf.a).
            0 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    ue_2.b(
                        "The relay $label is requesting authentication. Authenticating will reveal your identity (pubkey) to the relay operator, which some relays need before serving private DMs or chat rooms. If you allow once, we'll remember this choice for this relay.",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(yf.a) as xf).k, composer, 0, 0, 65534
                    )
                }
            }
            1 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The style is field l combined through z2.k0_2.a with ba.db_2.c(10),
                    // ba.db_2.c(14), e3.p_2.c and the integer 16646109. di.b(composer) is
                    // evaluated twice, once for the inner di.c and once for the outer di.a that
                    // wraps d_2.i(..., 0f, 300f, 1).
                    val baseStyle = (composer.k(yf.a) as xf).l
                    val sp10 = ba.db_2.c(10)
                    val sp14 = ba.db_2.c(14)
                    val style = z2.k0_2.a(baseStyle, 0L, sp10, null, null, e3.p_2.c, 0L, sp14, null, 16646109)
                    val modifier = di.a(
                        di.c(androidx.compose.foundation.layout.d_2.i(r1.n_2.a, 0.0f, 300f, 1), di.b(composer)),
                        di.b(composer)
                    )
                    ue_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65532)
                }
            }
            2 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same style recipe as case 9, but with ba.db_2.c(11) instead of 10, colour
                    // field s instead of q, an 8f/4f a_2.o modifier, and the extra arguments 2 and
                    // 1 together with 48 and 3120.
                    val style = z2.k0_2.a(
                        (composer.k(yf.a) as xf).l,
                        0L,
                        ba.db_2.c(11),
                        null,
                        null,
                        e3.p_2.c,
                        0L,
                        0L,
                        null,
                        16777181
                    )
                    val color = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    val modifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 8f, 4f)
                    ue_2.b(label, modifier, color, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 48, 3120, 55288)
                }
            }
            3 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Passes null as the style and 131070 as the last integer, unlike case 10,
                    // which passes style field k with 65534.
                    ue_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The template prefixes a hash, so label "news" becomes "#news" and a null
                    // label becomes "#null"; the colour is field a and the modifier is a_2.o with
                    // 8f and 4f.
                    val hashLabel = "#$label"
                    val style = (composer.k(yf.a) as xf).o
                    val hashColor = (composer.k(b1.z2_2.a) as b1.x2_2).a
                    ue_2.b(hashLabel, androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 8f, 4f), hashColor, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                }
            }
            5 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Identical in every argument to case 4, so indices 4 and 5 draw the same
                    // output for the same label.
                    val hashLabel = "#$label"
                    val style = (composer.k(yf.a) as xf).o
                    val hashColor = (composer.k(b1.z2_2.a) as b1.x2_2).a
                    ue_2.b(hashLabel, androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 8f, 4f), hashColor, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                }
            }
            6 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Uses style field m, a_2.p(..., 0f, 8f, 1) and k3.i_2(3) in the ninth
                    // argument slot, with 65020 as the last integer.
                    val style = (composer.k(yf.a) as xf).m
                    val modifier = androidx.compose.foundation.layout.a_2.p(r1.n_2.a, 0.0f, 8f, 1)
                    val textAlign = k3.i_2(3)
                    ue_2.b(label, modifier, 0L, 0L, null, null, null, 0L, textAlign, 0L, 0, false, 0, 0, style, composer, 48, 0, 65020)
                }
            }
            7 -> {
                // Read before the skip check, so it is fetched even when the branch ends in
                // composer.Q().
                val centerHorizontally = r1.b_2.p
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The outer container is built in a fixed order. The policy comes from
                    // g0.n_2.e(r1.b_2.e, false), then composer.a0() runs, then
                    // composer.l(nodeConstructor) while composer.O is true or j0() otherwise. The
                    // Y calls follow for policy, localMap, key hash and modifier in that order,
                    // and both inner columns repeat the same sequence.
                    val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val emptyModifier = r1.n_2.a
                    val boxModifier = r1.a_2.c(composer, emptyModifier)
                    val nodeConstructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = q2.j_2.e
                    f1.d_2.Y(setLocalMap, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != compoundKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, boxModifier)
                    // Copying label into a local gives the null check a stable value, so the
                    // non-null branch can pass text on as a String.
                    val text = label
                    // With a label: indicator above the label; without: an add icon above a hint.
                    if (text != null) {
                        // The non-null path builds a column from g0.q_2.a with centerHorizontally.
                        // It then calls b1.xa_2.a with 3f, 0, 390, 24 and colour field a at a 36f
                        // size, adds an 8f gap from d_2.g, and draws the label in colour field s.
                        composer.W(-898553181)
                        val columnPolicy = g0.q_2.a(g0.i_2.c, centerHorizontally, composer, 48)
                        val columnKeyHash = composer.P
                        val columnLocalMap = composer.m()
                        val columnModifier = r1.a_2.c(composer, emptyModifier)
                        composer.a0()
                        if (composer.O) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.j0()
                        }
                        f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
                        f1.d_2.Y(setLocalMap, composer, columnLocalMap)
                        if (composer.O || composer.M() != columnKeyHash) {
                            ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        f1.d_2.Y(setModifier, composer, columnModifier)
                        val indicatorModifier = androidx.compose.foundation.layout.d_2.p(emptyModifier, 36f)
                        val localColors = b1.z2_2.a
                        b1.xa_2.a(3f, 0, 390, 24, (composer.k(localColors) as b1.x2_2).a, 0L, composer, indicatorModifier)
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(emptyModifier, 8f))
                        val style = (composer.k(yf.a) as xf).k
                        ue_2.b(text, null, (composer.k(localColors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 65530)
                        // The inner p(true) comes before p(false), the reverse of the a0() and
                        // W(...) openings, and the outer p(true) after the if/else follows both
                        // branches.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // The null path, under its own constant, draws icon da.e6_2.a() at 48f
                        // tinted with colour s through y1.v_2.c(..., 0.6f), then an 8f gap and the
                        // compose_gallery_tap_to_add string as text.
                        composer.W(-897809925)
                        val columnPolicy = g0.q_2.a(g0.i_2.c, centerHorizontally, composer, 48)
                        val columnKeyHash = composer.P
                        val columnLocalMap = composer.m()
                        val columnModifier = r1.a_2.c(composer, emptyModifier)
                        composer.a0()
                        if (composer.O) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.j0()
                        }
                        f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
                        f1.d_2.Y(setLocalMap, composer, columnLocalMap)
                        if (composer.O || composer.M() != columnKeyHash) {
                            ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        f1.d_2.Y(setModifier, composer, columnModifier)
                        val icon = da.e6_2.a()
                        val iconModifier = androidx.compose.foundation.layout.d_2.p(emptyModifier, 48f)
                        val localColors = b1.z2_2.a
                        b1.p7_2.b(icon, null, iconModifier, y1.v_2.c((composer.k(localColors) as b1.x2_2).s, 0.6f), composer, 432, 0)
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(emptyModifier, 8f))
                        val hint = ca.z1_2.a(R.string.compose_gallery_tap_to_add, composer)
                        val style = (composer.k(yf.a) as xf).k
                        ue_2.b(hint, null, (composer.k(localColors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 65530)
                        composer.p(true)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            8 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Here ba.db_2.c(24) goes into the fourth argument rather than into a style,
                    // the style is null, and the modifier is a_2.n with 8f.
                    val sp24 = ba.db_2.c(24)
                    val modifier = androidx.compose.foundation.layout.a_2.n(r1.n_2.a, 8f)
                    ue_2.b(label, modifier, 0L, sp24, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131060)
                }
            }
            9 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val style = z2.k0_2.a((composer.k(yf.a) as xf).l, 0L, ba.db_2.c(10), null, null, e3.p_2.c, 0L, 0L,
                        null, 16777181)
                    val color = (composer.k(b1.z2_2.a) as b1.x2_2).q
                    // Unlike case 1, only a single di.c wrapper with one di.b(composer) call is
                    // applied.
                    val modifier = di.c(r1.n_2.a, di.b(composer))
                    ue_2.b(label, modifier, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528)
                }
            }
            10 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val style = (composer.k(yf.a) as xf).k
                    ue_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
                }
            }
            11 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Like case 4, but with style field k and a 12f/6f a_2.o modifier; label
                    // "kotlin" still becomes "#kotlin".
                    val hashLabel = "#$label"
                    val style = (composer.k(yf.a) as xf).k
                    val hashColor = (composer.k(b1.z2_2.a) as b1.x2_2).a
                    ue_2.b(hashLabel, androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 12f, 6f), hashColor, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                }
            }
            12 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // label is the single format argument passed to ca.z1_2.b with
                    // error_delete_set_hashtags; case 13 repeats the same call shape with
                    // msg_remove_user_confirm.
                    ue_2.b(ca.z1_2.b(R.string.error_delete_set_hashtags, arrayOf<Any?>(label), composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            13 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    ue_2.b(ca.z1_2.b(R.string.msg_remove_user_confirm, arrayOf<Any?>(label), composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            14 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // A box over d_2.c holds an 18f icon from fg.a(), tinted with colour s at
                    // 0.65f through y1.v_2.c. label goes in the slot where case 7 passes null, and
                    // the closing composer.p(true) follows this case's a0().
                    val fillMax: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                    val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val boxModifier = r1.a_2.c(composer, fillMax)
                    val nodeConstructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, boxPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != compoundKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, boxModifier)
                    val icon = fg.a()
                    val tint = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).s, 0.65f)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18f)
                    b1.p7_2.b(icon, label, iconModifier, tint, composer, 384, 0)
                    composer.p(true)
                }
            }
            15 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val style = (composer.k(yf.a) as xf).l
                    // e3.p_2.c goes into the seventh argument here, whereas cases 1, 2 and 9 fold
                    // it into the style through z2.k0_2.a; the last integer is 65470.
                    ue_2.b(label, null, 0L, 0L, null, null, e3.p_2.c, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                        65470)
                }
            }
            16 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(-30134942)
                    val text = label
                    val changed = composer.f(text)
                    // Remember the list content for this label.
                    var remembered = composer.M()
                    // A new FilterMatcher is built only when composer.f(text) returns true or
                    // composer.M() returns the object f1.l_2.a itself; otherwise the earlier one
                    // is reused.
                    if (changed || remembered === f1.l_2.a) {
                        // label must be non-null here, because the cast to String fails on null.
                        remembered = FilterMatcher(text as String, 21)
                        composer.g0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val content = remembered as (Any?) -> Unit
                    composer.p(false)
                    ba.y0.a(null, null, null, false, null, null, null, false, content, composer, 0, 255)
                }
            }
            17 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Cases 17 and 18 are identical, each drawing "#" plus label with a null style
                    // and a null modifier.
                    ue_2.b("#$label", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                }
            }
            18 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    ue_2.b("#$label", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                }
            }
            19 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same trailing arguments as case 20 (2, false, 1 and 3120, 120830), but label
                    // reaches ue_2.b as given, with no prefix and no cast.
                    ue_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120,
                        120830)
                }
            }
            20 -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    ue_2.b(je.p_2.U("wss://", label as String), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, 0, 3120, 120830)
                }
            }
            else -> {
                if ((arg1 and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Any index outside 0 to 20, such as -1 or 21, lands here with style o, colour
                    // q and an a_2.o modifier of 10f and 4f.
                    val style = (composer.k(yf.a) as xf).o
                    val color = (composer.k(b1.z2_2.a) as b1.x2_2).q
                    val modifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 10f, 4f)
                    ue_2.b(label, modifier, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                }
            }
        }
    }
}
