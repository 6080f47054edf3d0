package app.nostr

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Modifier.scale(scaleX, scaleY) (androidx.compose.ui.draw's Scale file), as the compiled code calls it. */
object ug {
    @JvmStatic
    fun a(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}
