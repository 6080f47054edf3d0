package app.events

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalTypography (b1.yf.a) under the names that partly renamed files read it by. */
object LocalTypography {
    @JvmField val local: ProvidableCompositionLocal<Typography> = b1.yf.a
    @JvmField val key: ProvidableCompositionLocal<Typography> = b1.yf.a
    @JvmField val current: ProvidableCompositionLocal<Typography> = b1.yf.a
    @JvmField val a: ProvidableCompositionLocal<Typography> = b1.yf.a
}
