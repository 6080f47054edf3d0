package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The app's own colours (WispColors) that ThemePreset provides, and how the screens read them. */
object WispTheme {
    /** The composition local holding the theme's WispColors (null outside ThemePreset). */
    @JvmField
    val LocalWispColors: ProvidableCompositionLocal<WispColors?> = shapes

    /** The same local, under the name some screens read it by. */
    @JvmField
    val localColors: ProvidableCompositionLocal<WispColors?> = shapes

    /** The WispColors of the current theme. */
    val colors: WispColors
        @Composable
        get() = LocalWispColors.current!!
}

/** The bookmark colour (its packed value in [WispColors.bookmarkColor]). */
val WispColors.bookmark: Color
    get() = Color(bookmarkColor.toULong())
