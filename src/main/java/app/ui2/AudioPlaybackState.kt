/*
 * Value snapshot of one track's playback progress, buffering and speed.
 */
package app.ui2

data class AudioPlaybackState(
    val track: AudioTrack,
    val isPlaying: Boolean,
    val positionMs: Long,
    val durationMs: Long,
    val bufferedMs: Long,
    val speed: Float,
    val isBuffering: Boolean,
)
