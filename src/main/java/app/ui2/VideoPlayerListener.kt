/*
 * Bridges ExoPlayer callbacks into Compose state, tracking the video's aspect ratio and whether it
 * is playing, has reached its end, or is buffering. Changes in playing state are also forwarded to
 * ScreenAwake along with the context and url.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerListener(
    private val aspectRatioState: MutableFloatState,
    private val context: Context,
    private val url: String,
    private val player: ExoPlayer,
    private val isPlayingState: MutableState<Boolean>,
    private val endedState: MutableState<Boolean>,
    private val bufferingState: MutableState<Boolean>,
    private val kind: Int,
) : Player.Listener {

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        if (width > 0) {
            val height = videoSize.height
            if (height > 0) {
                // Zero-sized reports are skipped, so the ratio never divides by zero; a 1920×1080
                // frame yields about 1.78.
                aspectRatioState.floatValue = width.toFloat() / height
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayingState.value = isPlaying
        ScreenAwake.setKeepScreenOn(context, url, isPlaying)
        // endedState is set when playback stops because the media ended and is never cleared here.
        if (!isPlaying && player.playbackState == Player.STATE_ENDED) {
            endedState.value = true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Any state but buffering clears the flag.
        bufferingState.value = playbackState == Player.STATE_BUFFERING
    }
}
