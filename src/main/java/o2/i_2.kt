package o2

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion: a is Crop, b is Fit, c is FillHeight (the companion's declaration order). */
object i_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit

    @JvmField
    val c: ContentScale = ContentScale.FillHeight
}
