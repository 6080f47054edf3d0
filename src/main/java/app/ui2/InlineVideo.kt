package app.ui2

import androidx.media3.exoplayer.ExoPlayer

/**
 * A video playing inline in a note: its [url], its [player] and the frame's [aspectRatio]
 * (width / height). Tapping it hands all three on to the expanded view (ActionTask kind 22);
 * tapping the play button pauses or resumes it (kind 23).
 */
class InlineVideo(
    val url: String,
    val player: ExoPlayer,
    val aspectRatio: Float,
)
