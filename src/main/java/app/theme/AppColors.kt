package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's own colours (WispColors) as the chat screens read them: `composer.k(AppColors.local)`. */
object AppColors {
    val local: ProvidableCompositionLocal<WispColors?> get() = WispTheme.LocalWispColors
}
