package m3

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** Compose's FontScaleConverter (non-linear font scaling between sp and dp). */
typealias a_2 = FontScaleConverter

/** FontScaleConverter.convertDpToSp. */
fun FontScaleConverter.a(dp: Float): Float = convertDpToSp(dp)

/** FontScaleConverter.convertSpToDp. */
fun FontScaleConverter.b(sp: Float): Float = convertSpToDp(sp)
