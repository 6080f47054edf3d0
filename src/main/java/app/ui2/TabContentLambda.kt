package app.ui2

import f1.*

/**
 * The content of the pill that opens a top bar's dropdown menu (MainScreenLambda kind 2 builds
 * kind 1 with the screen's tab, sheet and list states): the overflow icon.
 */
class TabContentLambda(
    @JvmField val tabState: f1.y0<*>?,
    @JvmField val sheetState: f1.y0<*>?,
    @JvmField val listState: f1.y0<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as f1.p_2
        if (((changedObj as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            b1.p7_2.b(ca.jg.a(), "More", androidx.compose.foundation.layout.a_2.n(r1.n_2.a, 8f), 0L, composer, 432, 8)
        }
        return Unit
    }
}
