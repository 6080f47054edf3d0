package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The compiled file of the audio rows' composition local, under the name MessageSendLambda reads
 * (its read only loads the class before it starts playback). The audio rows read the media
 * settings of the screen.
 */
object PlaybackLocals {
    /** LocalMediaSettings. */
    @JvmField
    val current: ProvidableCompositionLocal<MediaSettings> = LocalMediaSettings
}
