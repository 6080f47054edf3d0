package app.nostr

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Modifier.scale (androidx.compose.ui.draw) as the compiled code calls it. */
object ScaleModifier {
    @JvmStatic
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}
