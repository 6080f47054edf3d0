package app.events

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalColorScheme (b1.z2_2.a) under the names that partly renamed files read it by. */
object LocalColors {
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> = b1.z2_2.a
    @JvmField val key: ProvidableCompositionLocal<ColorScheme> = b1.z2_2.a
    @JvmField val current: ProvidableCompositionLocal<ColorScheme> = b1.z2_2.a
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = b1.z2_2.a
}
