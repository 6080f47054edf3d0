package app.graphics

import androidx.compose.ui.graphics.Color

/** Colours that don't follow the theme (as packed colour Longs). */
object ColorConstants {
    /** White: the remove button drawn over a media thumbnail. */
    @JvmField
    val fixedTint: Long = Color.White.value.toLong()
}
