/*
 * Three Compose slot bodies, selected by classId, all read showIcon and the shared
 * badgeOptionsExpanded state. Body 0 shows a button only when showIcon is set, with a click action
 * built once per slot from StateActions(15, badgeOptionsExpanded). Body 1 emits b1.l0_2.a only
 * when showIcon is set and the state is false. Every other classId draws a Filled.Tune vector icon
 * cached in the static ca.ch.a and tints it from the same two flags.
 */
package app.wallet.ui

import app.nav.ScreenUtils
import app.ui2.ComposeHelpers
import de.rtard.wisp.R
import e2.*
import f1.*
import y1.*
import b1.a
import b1.s

// Several slot lambdas share this class; classId selects which body runs.
class ComposeSlotLambda(
    @JvmField val showIcon: Boolean,
    @JvmField val badgeOptionsExpanded: f1.y0<Any?>,
    @JvmField val classId: Int,
) : be.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val classId = this.classId
        val unit = md.z_2.a
        val showIcon = this.showIcon
        val badgeOptionsExpanded = this.badgeOptionsExpanded
        when (classId) {
            0 -> {
                val composer = o1 as f1.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else if (showIcon) {
                    composer.W(-1037536948)
                    // StateActions is built and handed to g0 only when composer.M() yields the
                    // f1.l_2.a sentinel. Unlike the composer.f(action) test in TagListContent, no
                    // change check on badgeOptionsExpanded happens here, so any other value from
                    // M() is used as it is.
                    var remembered = composer.M()
                    if (remembered === f1.l_2.a) {
                        remembered = StateActions(15, badgeOptionsExpanded)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as be.a_2<*>
                    composer.p(false)
                    b1.b8_2.j(onClick, null, false, null, TopBarIcons.actionIcon, composer, 196614, 30)
                }
                return unit
            }
            1 -> {
                val composer = o1 as f1.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else if (showIcon && !(badgeOptionsExpanded.value as Boolean)) {
                    b1.l0_2.a(null, 0L, 0L, composer, 0)
                }
                return unit
            }
            else -> {
                val composer = o1 as f1.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The Filled.Tune icon is built once and cached.
                    var icon = ca.ch.a
                    // ca.ch.a is null only until the first run of this body stores the built icon;
                    // every later composition skips the whole path block and reuses that object.
                    if (icon == null) {
                        // The builder gets 24f sizes, and every absolute coordinate passed to the
                        // path below lies between 3 and 21 on both axes.
                        val builder = e2.e_2("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = e2.i0_2.a
                        val fill = y1.u0_2(y1.v_2.b)
                        val path = e2.g_2(0)
                        path.r(3.0f, 17.0f)
                        path.y(2.0f)
                        path.o(6.0f)
                        path.y(-2.0f)
                        ComposeHelpers.lineToCloseMoveTo(path, 3.0f, 17.0f, 3.0f, 5.0f)
                        path.y(2.0f)
                        path.o(10.0f)
                        path.p(13.0f, 5.0f)
                        ComposeHelpers.lineToCloseMoveTo(path, 3.0f, 5.0f, 13.0f, 21.0f)
                        path.y(-2.0f)
                        path.o(8.0f)
                        path.y(-2.0f)
                        path.o(-8.0f)
                        path.y(-2.0f)
                        path.o(-2.0f)
                        path.y(6.0f)
                        path.o(2.0f)
                        path.j()
                        path.r(7.0f, 9.0f)
                        path.y(2.0f)
                        path.p(3.0f, 11.0f)
                        path.y(2.0f)
                        path.o(4.0f)
                        path.y(2.0f)
                        path.o(2.0f)
                        ScreenUtils.lineToLineToClose(path, 9.0f, 9.0f, 7.0f, 9.0f)
                        path.r(21.0f, 13.0f)
                        path.y(-2.0f)
                        path.p(11.0f, 11.0f)
                        path.y(2.0f)
                        path.o(10.0f)
                        path.j()
                        path.r(15.0f, 9.0f)
                        path.o(2.0f)
                        path.p(17.0f, 7.0f)
                        path.o(4.0f)
                        path.p(21.0f, 5.0f)
                        path.o(-4.0f)
                        path.p(17.0f, 3.0f)
                        path.o(-2.0f)
                        path.y(6.0f)
                        path.j()
                        // The finished path data and the fill go to e2.e_2.a on the builder, and
                        // then builder.b() produces the icon.
                        e2.e_2.a(builder, path.a, 0, fill)
                        icon = builder.b()
                        ca.ch.a = icon
                    }
                    val description = ca.z1_2.a(R.string.cd_search_filters, composer)
                    val tint: Long
                    // The tint uses the theme's s colour only when the state is false and showIcon
                    // is also false. For example, showIcon true with the state false still takes
                    // the a colour. Separate W keys keep the two theme reads in distinct groups.
                    if (!(badgeOptionsExpanded.value as Boolean) && !showIcon) {
                        composer.W(1010590437)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    } else {
                        composer.W(1010587804)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).a
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, description, null, tint, composer, 0, 4)
                }
                return unit
            }
        }
    }
}
