/*
 * Bridges loosely typed calls with a default bit mask into material3's two Surface overloads: a
 * for the plain surface and c for the clickable one. Inside callComposable, a parameter whose
 * position bit isDefault reports, or a nullable one left null, takes its library default. Colors
 * arrive as Long and go through colorOf, and elevations arrive as Number and become Dp. The
 * content color is resolved after the container color because its default depends on it.
 */
package b1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.isDefault

/** material3's Surface file (SurfaceKt). */
object fd_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Number,
        shadowElevation: Number,
        border: BorderStroke?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // This is computed first because contentColorFor needs the final container color. With
            // bit 2 set, the surface color comes from the theme's colorScheme.
            val surfaceColor = if (isDefault(default, 2)) MaterialTheme.colorScheme.surface else colorOf(color)
            // Border falls back to null only when bit 6 is set. With the bit clear, the passed
            // border is used as given, null or not. Elevations default to 0 dp.
            Surface(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                shape = if (isDefault(default, 1) || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (isDefault(default, 3)) contentColorFor(surfaceColor) else colorOf(contentColor),
                tonalElevation = if (isDefault(default, 4)) Dp(0f) else Dp(tonalElevation.toFloat()),
                shadowElevation = if (isDefault(default, 5)) Dp(0f) else Dp(shadowElevation.toFloat()),
                border = if (isDefault(default, 6)) null else border,
                content = content0(content),
            )
        }
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
     * shadowElevation, border, interactionSource, content).
     */
    @JvmStatic
    fun c(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Number,
        shadowElevation: Number,
        border: BorderStroke?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // Mask positions are shifted by one against a because onClick takes bit 0. Color is
            // bit 4, and contentColor's default on bit 5 reads this value.
            val surfaceColor = if (isDefault(default, 4)) MaterialTheme.colorScheme.surface else colorOf(color)
            // Enabled is true whenever bit 2 is set, regardless of the passed flag. Border and
            // interactionSource are replaced by null only when their own bits, 8 and 9, are set.
            Surface(
                onClick = { onClick.invoke() },
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 2) || enabled,
                shape = if (isDefault(default, 3) || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (isDefault(default, 5)) contentColorFor(surfaceColor) else colorOf(contentColor),
                tonalElevation = if (isDefault(default, 6)) Dp(0f) else Dp(tonalElevation.toFloat()),
                shadowElevation = if (isDefault(default, 7)) Dp(0f) else Dp(shadowElevation.toFloat()),
                border = if (isDefault(default, 8)) null else border,
                interactionSource = if (isDefault(default, 9)) null else interactionSource,
                content = content0(content),
            )
        }
    }
}
