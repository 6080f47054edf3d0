package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui2.PipState
import app.ui2.PlaybackController2
import kotlinx.coroutines.flow.StateFlow

/** The session playing in the floating player (null when none), under the name the overlay reads. */
val PlaybackController2.currentPlayer: StateFlow<PipState?>
    get() = currentSession

/**
 * The floating player over a screen, called from composable code: [onExpandToFullScreen] gets
 * (url, position, player, aspect ratio) when the user opens it full screen.
 */
@Composable
fun FullScreenUi(onExpandToFullScreen: (Any?, Any?, Any?, Any?) -> Any?, modifier: Modifier) {
    FullScreenUi.PlayerOverlay(onExpandToFullScreen, modifier, currentComposer, 0)
}

/** The same with the caller's composer (decompiled callers; the callback is the overlay's Function4). */
@Suppress("UNCHECKED_CAST")
fun FullScreenUi.FullScreenContent(
    onExpandToFullScreen: Any?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    PlayerOverlay(onExpandToFullScreen as Function4<Any?, Any?, Any?, Any?, Any?>, modifier, composer, changed)
}
