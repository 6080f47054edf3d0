package e3

import androidx.compose.ui.text.font.FontFamily

/** The font families the app names: labels use the default family (the app ships no font). */
object FontFamilies {
    @JvmField
    val labelFamily: FontFamily = FontFamily.Default
}
