package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The theme's WispColors as Compose colours, for the screens that read
 * `LocalWispColors.current.zapColor`: the Java class keeps each colour as the Long of its packed
 * value, these hand them out as [Color].
 */
object LocalWispColors {
    /** The colours of the current theme (ThemePreset provides them). */
    val current: WispColorValues
        @Composable
        @ReadOnlyComposable
        get() = WispColorValues(WispTheme.LocalWispColors.current!!)
}

/** [WispColors] with its packed colours as [Color]. */
@JvmInline
value class WispColorValues(val colors: WispColors) {
    val backgroundColor: Color get() = Color(colors.backgroundColor.toULong())
    val zapColor: Color get() = Color(colors.zapColor.toULong())
    val repostColor: Color get() = Color(colors.repostColor.toULong())
    val bookmarkColor: Color get() = Color(colors.bookmarkColor.toULong())
    val paidColor: Color get() = Color(colors.paidColor.toULong())
}
