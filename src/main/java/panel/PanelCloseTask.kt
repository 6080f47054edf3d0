package panel

import kotlinx.coroutines.CoroutineScope

/** Closes the navigation panel (animated); mode only tells which caller started it. */
class PanelCloseTask(private val panel: NavigationPanelState, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        panel.close()
    }
}
