package b1

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/**
 * material3's Shapes. Callers read its shapes under the obfuscated field names, which follow the
 * order of the class's fields (extraSmall, small, medium, large, extraLarge).
 */
typealias yb_2 = Shapes

/** extraSmall */
val Shapes.a: Shape get() = extraSmall

/** small */
val Shapes.b: Shape get() = small

/** medium */
val Shapes.c: Shape get() = medium

/** large */
val Shapes.d: Shape get() = large

/** extraLarge */
val Shapes.e: Shape get() = extraLarge
