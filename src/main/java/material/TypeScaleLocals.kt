@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalTypography under the name these files import. */
object TypeScaleLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Typography> = LocalTypography
}
