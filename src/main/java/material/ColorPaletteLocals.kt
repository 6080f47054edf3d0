@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalColorScheme under the name these files import. */
object ColorPaletteLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
