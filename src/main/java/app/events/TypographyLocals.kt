package app.events

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalTypography (b1.yf.a), read as TypographyLocals.LocalTypography. */
object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = b1.yf.a
}
