package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's SolidColor brush. */
typealias u0_2 = SolidColor

/** A SolidColor of a packed colour. */
fun u0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
