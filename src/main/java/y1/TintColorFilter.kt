package y1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * ColorFilter.tint(color, blendMode) as the compiled code builds it: the packed colour, the blend
 * mode's Int (5 = SrcIn) and the platform filter made for it (Compose makes its own from the two).
 */
@Suppress("UNUSED_PARAMETER")
fun TintColorFilter(tint: Long, blendMode: Int, platformFilter: android.graphics.ColorFilter?): ColorFilter =
    ColorFilter.tint(Color(tint.toULong()), if (blendMode == 3) BlendMode.SrcOver else BlendMode.SrcIn)
