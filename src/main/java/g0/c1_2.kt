package g0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** foundation-layout's PaddingValuesImpl, known to callers as a PaddingValues. */
typealias c1_2 = PaddingValues

/** PaddingValuesImpl(start, top, end, bottom), in dp. */
fun c1_2(start: Number, top: Number, end: Number, bottom: Number): PaddingValues =
    PaddingValues(Dp(start.toFloat()), Dp(top.toFloat()), Dp(end.toFloat()), Dp(bottom.toFloat()))
