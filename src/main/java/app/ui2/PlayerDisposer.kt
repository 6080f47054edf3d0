package app.ui2

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Cleanup for a player effect: detaches the listener, resets shared state and the awake flag, and
 * may release the player.
 */
private fun playerDisposer(player: ExoPlayer, listener: Player.Listener, url: String, context: Context, title: String, currentPositionState: MutableLongState, currentHSState: MutableState<Boolean>, playerReadyState: MutableState<Boolean>, videoResolution: MutableState<String?>): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {
            player.removeListener(listener)
            // Clears the autoplay URL only if it still holds this url, leaving another player's claim
            // intact.
            PlayerCache.currentUrl.compareAndSet(url, null)
            // Position is read before the player may be released below.
            currentPositionState.longValue = player.currentPosition
            currentHSState.value = false
            playerReadyState.value = false
            ScreenAwake.setAwake(context, title, false)
            videoResolution.value = null
            
            // Release unless the controller is still playing this url
            if (PlaybackController2.currentSession.value?.url != url) {
                player.release()
            }
        }
    }
}
