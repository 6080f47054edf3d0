/*
 * Wraps content in a Material 3 theme whose colors come from a named preset or, for "custom", from
 * one primary color from which the other shades are derived. ThemePreset picks a palette, builds a
 * dark or light ColorScheme and a matching WispColors set, then provides the WispColors through
 * the shapes composition local inside MaterialTheme, so descendants can read both. darken and
 * lighten do the color math in HSL. textFieldColors reads the current MaterialTheme, so it yields
 * themed colors only when called inside ThemePreset's content.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import e3.k
import e3.f
import e3.g
import v3.HslConverter
import f1.*

internal val shapes = staticCompositionLocalOf<WispColors?> { null }

/**
 * Used when materialType is false; every size and line height is 2 sp smaller than in lightScheme.
 */
private val darkScheme = Typography(
    titleLarge = TextStyle(fontSize = 20.sp, fontWeight = k.g),
    titleMedium = TextStyle(fontSize = 16.sp, fontWeight = k.f),
    bodyLarge = TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
    bodyMedium = TextStyle(fontSize = 14.sp),
    bodySmall = TextStyle(fontSize = 12.sp),
    labelSmall = TextStyle(fontSize = 11.sp)
)

/**
 * Used when materialType is true, whether or not darkMode is set.
 */
private val lightScheme = Typography(
    titleLarge = TextStyle(fontSize = 22.sp, fontWeight = k.g),
    titleMedium = TextStyle(fontSize = 18.sp, fontWeight = k.f),
    bodyLarge = TextStyle(fontSize = 17.sp, lineHeight = 24.sp),
    bodyMedium = TextStyle(fontSize = 16.sp),
    bodySmall = TextStyle(fontSize = 14.sp),
    labelSmall = TextStyle(fontSize = 13.sp)
)

@Composable
internal fun ThemePreset(
    darkMode: Boolean,
    primaryOverride: Color,
    materialType: Boolean,
    presetName: String,
    content: @Composable () -> Unit
) {
    // Unknown preset names fall back to the first preset.
    val preset =
        remember(presetName) {
            // find returns the first preset with that name; first() throws if ThemePresets.presets
            // is empty.
            ThemePresets.presets.find {
                it.name == presetName
            } ?: ThemePresets.presets.first()
        }
    // Only the custom branches below use the shades derived from presetPrimary, and they are
    // recomputed only when that color changes.
    val isCustom = presetName == "custom"
    val presetPrimary = if (isCustom) primaryOverride else preset.dark.primary
    val secondary = remember(presetPrimary) {
        // lighten with 0.3 takes lightness 0.5 to 0.5 + 0.5 * 0.3 = 0.65 and scales saturation by
        // 0.7.
        lighten(presetPrimary, 0.3f)
    }
    val tertiary = remember(presetPrimary) {
        // darken with 0.6 takes lightness 0.5 to 0.5 * 0.4 = 0.2.
        darken(presetPrimary, 0.6f)
    }
    val container = remember(presetPrimary) {
        lighten(presetPrimary, 0.7f)
    }
    val error = Color(0xFFFF3B30)
    val colorScheme =
        if (darkMode) {
            if (isCustom) {
                darkColorScheme(
                    primary = primaryOverride,
                    onPrimary = Color.White,
                    primaryContainer = tertiary,
                    onPrimaryContainer = lighten(primaryOverride, 0.5f),
                    secondary = secondary,
                    background = Color(0xFF0A0A0B),
                    onBackground = Color(0xFFE0E0E0),
                    surface = Color(0xFF1C1C1E),
                    onSurface = Color(0xFFE0E0E0),
                    surfaceVariant = Color(0xFF2C2C2E),
                    onSurfaceVariant = Color(0xFF9998A0),
                    error = error,
                    onError = Color.White,
                    outline = Color(0xFF38383A)
                )
            } else {
                val palette = preset.dark
                // Uses the same 0.6 darkening as the custom dark container, but keyed on the
                // palette's own primary.
                val paletteContainer = remember(palette.primary) {
                    darken(palette.primary, 0.6f)
                }
                darkColorScheme(
                    primary = palette.primary,
                    onPrimary = Color.White,
                    primaryContainer = paletteContainer,
                    onPrimaryContainer = lighten(palette.primary, 0.5f),
                    secondary = palette.secondary,
                    background = palette.background,
                    onBackground = palette.onBackground,
                    surface = palette.surface,
                    onSurface = palette.onSurface,
                    surfaceVariant = palette.surfaceVariant,
                    onSurfaceVariant = palette.onSurfaceVariant,
                    error = error,
                    onError = Color.White,
                    outline = palette.outline
                )
            }
        } else {
            if (isCustom) {
                lightColorScheme(
                    primary = primaryOverride,
                    onPrimary = Color.White,
                    primaryContainer = container,
                    onPrimaryContainer = darken(primaryOverride, 0.4f),
                    secondary = secondary,
                    background = Color(0xFFECECEC),
                    onBackground = Color(0xFF1C1B1F),
                    surface = Color(0xFFF5F5F5),
                    onSurface = Color(0xFF1C1B1F),
                    surfaceVariant = Color(0xFFE0E0E0),
                    onSurfaceVariant = Color(0xFF6B6B6B),
                    error = error,
                    onError = Color.White,
                    outline = Color(0xFFCCCCCC)
                )
            } else {
                val palette = preset.light
                // Uses the same 0.7 tint as the custom light container, computed from the light
                // palette's primary.
                val paletteContainer = remember(palette.primary) {
                    lighten(palette.primary, 0.7f)
                }
                lightColorScheme(
                    primary = palette.primary,
                    onPrimary = Color.White,
                    primaryContainer = paletteContainer,
                    onPrimaryContainer = darken(palette.primary, 0.4f),
                    secondary = palette.secondary,
                    background = palette.background,
                    onBackground = palette.onBackground,
                    surface = palette.surface,
                    onSurface = palette.onSurface,
                    surfaceVariant = palette.surfaceVariant,
                    onSurfaceVariant = palette.onSurfaceVariant,
                    error = error,
                    onError = Color.White,
                    outline = palette.outline
                )
            }
        }
    // Extra colors outside the Material scheme, passed in the order background, accent, success,
    // link, warning. Custom dark mode reuses primaryOverride for both accent and link, while
    // custom light mode uses fixed colors and ignores primaryOverride.
    val textFieldTheme = if (darkMode) {
        if (isCustom) {
            WispColors(
                Color(0xFF0A0A0B),
                primaryOverride,
                Color(0xFF4CAF50),
                primaryOverride,
                Color(0xFFFFD54F)
            )
        } else {
            val palette = preset.dark
            WispColors(palette.background, palette.accent, palette.success, palette.link, palette.warning)
        }
    } else if (isCustom) {
        WispColors(
            Color(0xFFECECEC),
            Color(0xFFB85C00),
            Color(0xFF2E7D32),
            Color(0xFFB85C00),
            Color(0xFFC9A000)
        )
    } else {
        val palette = preset.light
        WispColors(palette.background, palette.accent, palette.success, palette.link, palette.warning)
    }
    // The provider sits inside MaterialTheme so the content sees both the color scheme and the
    // shapes value.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = if (materialType) lightScheme else darkScheme,
        content = {
            CompositionLocalProvider(shapes provides textFieldTheme, content = content)
        }
    )
}

/**
 * Scales HSL lightness toward black and leaves hue and saturation unchanged. A factor of 0.6 on
 * lightness 0.5 gives 0.2, and a factor above 1 is clamped to lightness 0.
 */
private fun darken(color: Color, factor: Float): Color {
    val hsl = FloatArray(3)
    HslConverter.toHsl(hsl, color.toArgb())
    hsl[2] = (hsl[2] * (1f - factor)).coerceIn(0f, 1f)
    return Color(HslConverter.toArgb(hsl))
}

/**
 * Closes the given fraction of the gap to white and cuts saturation by 30%. Lightness 0.4 with
 * factor 0.7 gives 0.4 + 0.6 * 0.7 = 0.82.
 */
private fun lighten(color: Color, factor: Float): Color {
    val hsl = FloatArray(3)
    HslConverter.toHsl(hsl, color.toArgb())
    hsl[1] = (hsl[1] * 0.7f).coerceIn(0f, 1f)
    hsl[2] = (hsl[2] + (1f - hsl[2]) * factor).coerceIn(0f, 1f)
    return Color(HslConverter.toArgb(hsl))
}

/**
 * Only the unchecked-state colors are overridden. The checked-state colors keep the SwitchDefaults
 * values, which come from the current color scheme.
 */
@Composable
internal fun textFieldColors(): SwitchColors {
    return SwitchDefaults.colors(
        uncheckedThumbColor = MaterialTheme.colorScheme.onSurfaceVariant,
        uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant,
        uncheckedBorderColor = MaterialTheme.colorScheme.outline
    )
}
