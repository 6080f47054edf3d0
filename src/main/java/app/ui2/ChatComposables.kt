package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition locals the root screen provides, under the name it calls them by. */
object ChatComposables {
    /** The media settings (LocalMediaSettings). */
    @JvmField
    val LocalAppEnvironment: ProvidableCompositionLocal<MediaSettings> = LocalMediaSettings
}
