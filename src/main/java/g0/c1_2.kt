package g0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** foundation-layout's PaddingValuesImpl, known to callers as a PaddingValues. */
typealias c1_2 = PaddingValues

/** PaddingValuesImpl(start, top, end, bottom), in dp. */
fun c1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
