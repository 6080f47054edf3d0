/*
 * Maps the compiled call's flat arguments onto a named clickable Surface call run through
 * callComposable with the caller's composer. A parameter whose bit in the defaults mask is set
 * takes material3's default instead, and modifier and shape also fall back when null. The
 * background is resolved first because the default content colour is derived from it.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.isDefault

/**
 * material3's clickable Surface(onClick, modifier, enabled, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, interactionSource, content) as the compiled code calls
 * it; the defaults mask counts those parameters in that order.
 */
object Surfaces {
    /**
     * A null onClick is allowed, and clicks then do nothing; changed is accepted but not handed
     * on.
     */
    @JvmStatic
    fun surface(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Any?, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        // color comes either as a Color or as a packed Long; with its default bit set the theme's
        // surface colour is read, inside the composable block.
        val background = if (isDefault(default, 4)) androidx.compose.material3.MaterialTheme.colorScheme.surface
        else if (color is Color) color else colorOf(color as Long)
        // contentColor, unlike color, is always a packed Long; the elevations come as plain floats
        // turned into dp, and are 0.dp when their bits are set.
        Surface(
            onClick = { onClick?.invoke() },
            modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
            enabled = isDefault(default, 2) || enabled,
            shape = if (isDefault(default, 3) || shape == null) RectangleShape else shape,
            color = background,
            contentColor = if (isDefault(default, 5)) contentColorFor(background) else colorOf(contentColor),
            tonalElevation = if (isDefault(default, 6)) 0.dp else tonalElevation.dp,
            shadowElevation = if (isDefault(default, 7)) 0.dp else shadowElevation.dp,
            border = if (isDefault(default, 8)) null else border,
            interactionSource = if (isDefault(default, 9)) null else interactionSource,
            content = content0(content),
        )
    }
}
