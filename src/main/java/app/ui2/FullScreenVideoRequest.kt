/*
 * Pairs a video URL with the millisecond position where full-screen playback starts.
 */
package app.ui2

data class FullScreenVideoRequest(
    val url: String,
    val startPositionMs: Long
)
