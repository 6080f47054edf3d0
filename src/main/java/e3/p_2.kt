package e3

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily

/**
 * Compose's FontFamily. Of its generic families the app uses b (Serif, for a large display
 * title) and c (Monospace, for small code-like text).
 */
typealias p_2 = FontFamily

/** Serif */
val FontFamily.Companion.b: GenericFontFamily
    get() = FontFamily.Serif

/** Monospace */
val FontFamily.Companion.c: GenericFontFamily
    get() = FontFamily.Monospace
