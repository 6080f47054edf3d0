package screen

import action.ScreenAction

/** Takes a screen's actions and hands each to the screen's handler (RelayTask step 3, on the main thread). */
class ScreenController(private val onAction: (ScreenAction) -> Unit) {
    fun handle(action: ScreenAction) = onAction(action)
}
