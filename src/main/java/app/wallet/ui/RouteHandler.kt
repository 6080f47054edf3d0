package app.wallet.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import panel.NavigationPanelState
import panel.PanelCloseTask

/** Closes the navigation panel in the background and passes the chosen pubkey (mode 0) or route on. */
class RouteHandler(
  private val scope: CoroutineScope,
  private val onSelect: (String) -> Unit,
  private val panel: NavigationPanelState,
  private val mode: Int,
) : (String) -> Unit {
  override operator fun invoke(p1: String) {
    when (mode) {
      0 -> {
        // launch returns at once, so onSelect runs before the panel has finished closing. Both
        // modes differ only in the task's mode number.
        scope.launch(block = PanelCloseTask(panel, 12))
        onSelect(p1)
      }
      else -> {
        scope.launch(block = PanelCloseTask(panel, 15))
        onSelect(p1)
      }
    }
  }
}
