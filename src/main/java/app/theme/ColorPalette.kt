package app.theme

import androidx.compose.ui.graphics.Color

/**
 * One side (dark or light) of a ThemePreset. ThemePresets builds it from Java with the thirteen
 * colours as packed Longs, in this order: primary, secondary, background, surface,
 * surfaceVariant, onBackground, onSurface, onSurfaceVariant, outline, accent, success, link,
 * warning.
 */
class ColorPalette(
    primary: Long,
    secondary: Long,
    background: Long,
    surface: Long,
    surfaceVariant: Long,
    onBackground: Long,
    onSurface: Long,
    onSurfaceVariant: Long,
    outline: Long,
    accent: Long,
    success: Long,
    link: Long,
    warning: Long,
) {
    val primary = Color(primary.toULong())
    val secondary = Color(secondary.toULong())
    val background = Color(background.toULong())
    val surface = Color(surface.toULong())
    val surfaceVariant = Color(surfaceVariant.toULong())
    val onBackground = Color(onBackground.toULong())
    val onSurface = Color(onSurface.toULong())
    val onSurfaceVariant = Color(onSurfaceVariant.toULong())
    val outline = Color(outline.toULong())
    val accent = Color(accent.toULong())
    val success = Color(success.toULong())
    val link = Color(link.toULong())
    val warning = Color(warning.toULong())
}
