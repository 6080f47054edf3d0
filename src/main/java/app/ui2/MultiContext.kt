package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The compiled file that holds the media settings' composition local, under the name its
 * decompiled callers use.
 */
object MultiContext {
    /** LocalMediaSettings (PlayerRepeatSync reads it, which only loads this file's class). */
    @JvmField
    val compositionLocal: ProvidableCompositionLocal<MediaSettings> = LocalMediaSettings
}
