package widgets

import app.repo.NetworkStats
import app.ui.showComplete

/**
 * The social graph's completion panel as app.ui.screen.ContentLambda kind 26 calls it (the stats,
 * the Done action, composer, changed): app.ui's showComplete.
 */
object GroupHeader {
    @JvmStatic
    fun show(stats: NetworkStats, onDone: () -> Unit, composer: f1.p_2, changed: Int) =
        showComplete(stats, onDone, composer, changed)
}
