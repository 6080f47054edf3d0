package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The theme's own colours under the names the zap screens read (`LocalAppColors.current.accent`):
 * WispColors' second colour is the preset's accent (the zap colour).
 */
object LocalAppColors {
    val current: AppColorValues
        @Composable
        @ReadOnlyComposable
        get() = AppColorValues(WispTheme.LocalWispColors.current!!)
}

@JvmInline
value class AppColorValues(val colors: WispColors) {
    val accent: Color get() = Color(colors.zapColor.toULong())
}
