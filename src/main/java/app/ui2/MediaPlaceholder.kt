/*
 * Draws one of four placeholder layouts for a media item, chosen by the fixed kind and redrawn on
 * each invoke with a composer and a changed bitmask. Every branch first calls loadImage with the
 * source's thumbhash, blurhash and dimension. The nullable result decides whether the thumbnail
 * call runs and which color the icon, caption or 24f element gets. Branches 0 to 2 place the
 * thumbnail before a0(), then an icon and caption after it. The fallback branch calls a0() first
 * and puts the thumbnail and a 24f element after it. Every branch ends with p(true).
 */
package app.ui2

import androidx.compose.foundation.layout.d_2
import de.rtard.wisp.R
import f1.*
import y1.*
import b1.l
import b1.s
import b1.a

// Placeholder content drawn over a media thumbnail: 0 = image, 1 = video,
// 2 = playing in the mini player, anything else = loading indicator.
class MediaPlaceholder(val source: MediaMeta, val kind: Int) :
    Function2<f1.p_2, Int, Unit> {

    /**
     * Output depends only on kind, source and the composer, and only the low two bits of changed
     * are read; any kind other than 0, 1 or 2, such as -1 or 7, takes the else branch.
     */
    override fun invoke(composer: f1.p_2, changed: Int) {
        when (kind) {
            0 -> {
                // When changed and 3 equals 2 (for example changed = 6, since 6 and 3 = 2) and
                // composer.C() returns true, nothing is drawn and only composer.Q() is called;
                // changed = 7 gives 3, which always takes the drawing path.
                if (changed and 3 == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val input = source
                    // When thumb is null, the thumbnail call below is skipped and both colors in
                    // this branch come from the composer instead of y1.v_2.c.
                    val thumb = loadImage(input.thumbhash, input.blurhash, input.dimension, composer)
                    // Each W key is used only once in this file, and each W is closed by the
                    // p(false) right after its if block, so the calls between the pair are the
                    // same whether thumb is null or not.
                    composer.W(-652647473)
                    if (thumb != null) {
                        // In branches 0 to 2 this call comes before a0(), so the icon and caption
                        // calls follow it in call order.
                        ca.ai.a(
                            thumb, null, d_2.c, null, o2.i_2.a, 0.0f, null,
                            composer, 25008, 104
                        )
                    }
                    composer.p(false)
                    val mod = d_2.c
                    val a = r1.b_2.p
                    // d, h and mod2 are computed before a0() and passed on later by the Y calls.
                    val d = g0.q_2.a(g0.i_2.e, a, composer, 54)
                    // h0 is read before a0() and later compared with composer.M() to decide
                    // whether emitTwoCalls runs.
                    val h0 = composer.P
                    val h = composer.m()
                    val mod2 = r1.a_2.c(composer, mod)
                    val aVar = q2.j_2.b
                    composer.a0()
                    // Exactly one of l(aVar) and j0() runs, chosen by composer.O, and the same
                    // flag also forces emitTwoCalls below.
                    if (composer.O) {
                        composer.l(aVar)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, d)
                    f1.d_2.Y(q2.j_2.e, composer, h)
                    val upd = q2.j_2.g
                    // Runs when composer.O is true or composer.M() no longer equals h0; if neither
                    // holds, h0 is not passed again.
                    if (composer.O || composer.M() != h0) {
                        ComposeHelpers.emitTwoCalls(h0, composer, h0, upd)
                    }
                    // mod2 is passed last, after the h0 check, in the same order in all four
                    // branches.
                    f1.d_2.Y(q2.j_2.d, composer, mod2)
                    val icon = ca.eg.a()
                    val mod3 = d_2.p(r1.n_2.a, 40f)
                    composer.W(-528315061)
                    val color: Long
                    // The caption color below uses the same test and the same two values: y1.v_2.c
                    // with a thumbnail, field s of the composer's b1.z2_2.a value without one. So
                    // icon and text always match.
                    if (thumb != null) {
                        color = y1.v_2.c
                    } else {
                        color = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    }
                    composer.p(false)
                    // The flags 432 and 0 are the same in all three icon calls; this call and the
                    // video icon pass a description string, while the branch 2 icon passes null.
                    b1.p7_2.b(icon, "Load image", mod3, color, composer, 432, 0)
                    // The same 8f call sits between the icon and caption calls in branches 0 to 2.
                    g0.b_2.b(composer, d_2.g(r1.n_2.a, 8f))
                    val style =
                        (composer.k(b1.yf.a) as b1.xf).l
                    composer.W(-528305525)
                    val c: Long
                    if (thumb != null) {
                        c = y1.v_2.c
                    } else {
                        c = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    }
                    composer.p(false)
                    // Only the text, color, style and the 6, 0, 65530 flags are set here; every
                    // other argument is left at zero, null or false.
                    b1.ue_2.b(
                        "Tap to load", null, c, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 6, 0, 65530
                    )
                    // p(true) comes last, after the caption, and closes the sequence that a0()
                    // started.
                    composer.p(true)
                }
            }
            // Same sequence as branch 0 with other W keys, the ca.rg.a icon at 48f and the "Load
            // video" description; a layout change in one branch must be copied to the others by
            // hand.
            1 -> {
                if (changed and 3 == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val input = source
                    val thumb = loadImage(input.thumbhash, input.blurhash, input.dimension, composer)
                    composer.W(1444773390)
                    if (thumb != null) {
                        ca.ai.a(
                            thumb, null, d_2.c, null, o2.i_2.a, 0.0f, null,
                            composer, 25008, 104
                        )
                    }
                    composer.p(false)
                    val mod = d_2.c
                    val a = r1.b_2.p
                    val d = g0.q_2.a(g0.i_2.e, a, composer, 54)
                    val h0 = composer.P
                    val h = composer.m()
                    val mod2 = r1.a_2.c(composer, mod)
                    val aVar = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(aVar)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, d)
                    f1.d_2.Y(q2.j_2.e, composer, h)
                    val upd = q2.j_2.g
                    if (composer.O || composer.M() != h0) {
                        ComposeHelpers.emitTwoCalls(h0, composer, h0, upd)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, mod2)
                    val icon = ca.rg.a()
                    val mod3 = d_2.p(r1.n_2.a, 48f)
                    composer.W(970215818)
                    val color: Long
                    if (thumb != null) {
                        color = y1.v_2.c
                    } else {
                        color = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    }
                    composer.p(false)
                    b1.p7_2.b(icon, "Load video", mod3, color, composer, 432, 0)
                    g0.b_2.b(composer, d_2.g(r1.n_2.a, 8f))
                    val style =
                        (composer.k(b1.yf.a) as b1.xf).l
                    composer.W(970225354)
                    val c: Long
                    if (thumb != null) {
                        c = y1.v_2.c
                    } else {
                        c = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    }
                    composer.p(false)
                    b1.ue_2.b(
                        "Tap to load", null, c, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 6, 0, 65530
                    )
                    composer.p(true)
                }
            }
            // Differs from branches 0 and 1: the icon comes from R.drawable.ic_pip through ba.wg.a
            // at 36f, with a null description, and is passed to p7_2.a instead of p7_2.b.
            2 -> {
                if (changed and 3 == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val input = source
                    val thumb = loadImage(input.thumbhash, input.blurhash, input.dimension, composer)
                    composer.W(1444827662)
                    if (thumb != null) {
                        ca.ai.a(
                            thumb, null, d_2.c, null, o2.i_2.a, 0.0f, null,
                            composer, 25008, 104
                        )
                    }
                    composer.p(false)
                    val mod = d_2.c
                    val a = r1.b_2.p
                    val d = g0.q_2.a(g0.i_2.e, a, composer, 54)
                    val h0 = composer.P
                    val h = composer.m()
                    val mod2 = r1.a_2.c(composer, mod)
                    val aVar = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(aVar)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, d)
                    f1.d_2.Y(q2.j_2.e, composer, h)
                    val upd = q2.j_2.g
                    if (composer.O || composer.M() != h0) {
                        ComposeHelpers.emitTwoCalls(h0, composer, h0, upd)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, mod2)
                    val icon = ba.wg.a(R.drawable.ic_pip, composer)
                    val mod3 = d_2.p(r1.n_2.a, 36f)
                    composer.W(970268970)
                    val color: Long
                    if (thumb != null) {
                        color = y1.v_2.c
                    } else {
                        color = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    }
                    composer.p(false)
                    b1.p7_2.a(icon, null, mod3, color, composer, 432, 0)
                    g0.b_2.b(composer, d_2.g(r1.n_2.a, 8f))
                    val style =
                        (composer.k(b1.yf.a) as b1.xf).l
                    composer.W(970278858)
                    val c: Long
                    if (thumb != null) {
                        c = y1.v_2.c
                    } else {
                        c = (composer.k(b1.z2_2.a) as b1.x2_2).s
                    }
                    composer.p(false)
                    b1.ue_2.b(
                        "Playing in mini player", null, c, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 6, 0, 65530
                    )
                    composer.p(true)
                }
            }
            else -> {
                // Handles every kind value not matched above, for example 3 or -1.
                if (changed and 3 == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val input = source
                    val thumb = loadImage(input.thumbhash, input.blurhash, input.dimension, composer)
                    // Unlike branches 0 to 2, d comes from g0.n_2.e with r1.b_2.e and false, and
                    // there is no icon or caption.
                    val d = g0.n_2.e(r1.b_2.e, false)
                    val h0 = composer.P
                    val h = composer.m()
                    val mod = r1.a_2.c(composer, r1.n_2.a)
                    val aVar = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(aVar)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, d)
                    f1.d_2.Y(q2.j_2.e, composer, h)
                    val upd = q2.j_2.g
                    if (composer.O || composer.M() != h0) {
                        ComposeHelpers.emitTwoCalls(h0, composer, h0, upd)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, mod)
                    composer.W(436554656)
                    // Here the thumbnail call runs after the Y calls, and the 24f element below is
                    // drawn whether or not thumb loaded.
                    if (thumb != null) {
                        ca.ai.a(
                            thumb, null, d_2.c, null, o2.i_2.a, 0.0f, null,
                            composer, 25008, 104
                        )
                    }
                    composer.p(false)
                    val mod3 = d_2.p(r1.n_2.a, 24f)
                    val thickness = 2f
                    composer.W(436570908)
                    val color: Long
                    if (thumb != null) {
                        color = y1.v_2.c
                    } else {
                        // Without a thumbnail this branch reads field a rather than the field s
                        // the other branches use.
                        color = (composer.k(b1.z2_2.a) as b1.x2_2).a
                    }
                    composer.p(false)
                    // thickness 2f, then 0, 390, 24 and color are passed by position, with mod3
                    // last.
                    b1.xa_2.a(
                        thickness, 0, 390, 24, color, 0L, composer, mod3
                    )
                    // Closes the sequence started by a0(), as in the other branches.
                    composer.p(true)
                }
            }
        }
    }
}
