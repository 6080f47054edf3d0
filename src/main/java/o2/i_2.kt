package o2

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion: a is Crop, b is Fit. */
object i_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit
}
