/*
 * Holds a media URL, its ExoPlayer and an aspect ratio.
 */
package app.ui2

import androidx.media3.exoplayer.ExoPlayer

data class PipState(val url: String, val player: ExoPlayer, val aspectRatio: Float)
