package app.ui2

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The audio player's listener: a change of playing or of playback state (buffering, ready, ended)
 * publishes the player's state at once instead of at the next poll.
 */
class PlaybackListener(val player: ExoPlayer) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        PlaybackController.updateState()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        PlaybackController.updateState()
    }
}
