package app.nostr

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import joins.compose.colorOf
import joins.compose.isDefault

/** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) as the compiled code calls it. */
object Shadows {
    /** The mask's bits 3 and 4 take the default ambient and spot colours. */
    @JvmStatic
    fun a(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        if (isDefault(defaults, 3) && isDefault(defaults, 4)) modifier.shadow(Dp(elevation), shape)
        else modifier.shadow(
            Dp(elevation), shape,
            ambientColor = if (isDefault(defaults, 3)) DefaultShadowColor else colorOf(ambientColor),
            spotColor = if (isDefault(defaults, 4)) DefaultShadowColor else colorOf(spotColor)
        )
}
