package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * The floating player's controls (WalletContentSlot kind 0 shows them over the video while its
 * controls flag is on), [kind] 0: a dimmed layer with play/pause in the middle, full screen at the
 * bottom end and close at the top end. Each press counts as a tap in [tapCount], which restarts the
 * controls' hide timer. Play/pause plays or pauses the session's player ([playing] follows the
 * player through its listener); full screen takes the player out of the floating session and hands
 * it to [onExpandToFullScreen] (url, position, player, aspect ratio); close stops the playback.
 */
class WalletContentSlot2(
    @JvmField val pip: PipState,
    @JvmField val onExpandToFullScreen: (Any?, Any?, Any?, Any?) -> Any?,
    @JvmField val tapCount: MutableState<Int>,
    @JvmField val playing: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** Called with the AnimatedVisibility scope, the composer and the changed flags. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as AnimatedVisibilityScope
        when (kind) {
            0 -> callComposable(composer as Composer) {
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))) {
                    val isPlaying = playing.value as Boolean
                    IconButton(
                        onClick = {
                            tapCount.value = tapCount.value + 1
                            if (isPlaying) pip.player.pause() else pip.player.play()
                        },
                        modifier = Modifier.align(Alignment.Center).size(48.dp),
                    ) {
                        Icon(
                            if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            contentDescription = if (isPlaying) "Pause" else "Play",
                            tint = Color.White,
                        )
                    }
                    IconButton(
                        onClick = {
                            tapCount.value = tapCount.value + 1
                            val player = PlaybackController2.detachPlayer(pip.url) ?: pip.player
                            onExpandToFullScreen(pip.url, player.currentPosition, player, pip.aspectRatio)
                        },
                        modifier = Modifier.align(Alignment.BottomEnd).size(32.dp),
                    ) {
                        Icon(Icons.Filled.Fullscreen, contentDescription = "Full screen", tint = Color.White)
                    }
                    IconButton(
                        onClick = { PlaybackController2.stopPlayback() },
                        modifier = Modifier.align(Alignment.TopEnd).size(32.dp),
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
                    }
                }
            }
            else -> throw IllegalStateException("WalletContentSlot2 kind $kind")
        }
        return Unit
    }
}
