/*
 * Exposes one final JVM field, assigned once when the object first loads; every reader gets that
 * same instance.
 */
package app.events

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalColorScheme (b1.z2_2.a), read as ColorSchemeLocals.LocalColorScheme. */
object ColorSchemeLocals {
    @JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = b1.z2_2.a
}
