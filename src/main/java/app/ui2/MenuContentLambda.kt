package app.ui2

import app.feed.GroupViewModel

/**
 * The items of a top bar's dropdown menu ([kind] picks the screen). Kind 3 is the menu of
 * MainScreenLambda kind 2 (a group's view model and the screen's states); no code builds that
 * MainScreenLambda kind, so its items are not known from the program and the menu holds none:
 * it only lets the menu close through [menuOpen] when it is dismissed.
 */
class MenuContentLambda(
    @JvmField val owner: GroupViewModel?,
    @JvmField val menuOpen: f1.y0<*>?,
    @JvmField val tabState: f1.y0<*>?,
    @JvmField val menuState: f1.y0<*>?,
    @JvmField val activity: f1.y0<*>?,
    @JvmField val prefs: f1.y0<*>?,
    @JvmField val viewModel: f1.y0<*>?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        composerObj as f1.p_2
        (changedObj as Number).toInt()
        return Unit
    }
}
