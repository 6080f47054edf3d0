package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.repo.MediaLayoutStyle

/**
 * The media preferences the screens read: load media automatically ("auto_load_media"), play videos
 * automatically ("video_auto_play"), loop videos ("video_loop") and the media layout style. The
 * root screen provides them (LocalMediaSettings) and turns autoplay off while picture-in-picture
 * is active.
 */
data class MediaSettings(
    val autoLoadMedia: Boolean,
    val autoPlay: Boolean,
    val videoLoop: Boolean,
    val mediaLayoutStyle: MediaLayoutStyle,
) {
    /** videoLoop, under the name the players read. */
    val loop: Boolean get() = videoLoop
}

/** The media settings of the screen; before the root provides them, every preference's default. */
val LocalMediaSettings: ProvidableCompositionLocal<MediaSettings> =
    compositionLocalOf { MediaSettings(true, true, true, MediaLayoutStyle.fromKey(null)) }

/** The root screen's name for MediaSettings. */
typealias AppEnvironment = MediaSettings
