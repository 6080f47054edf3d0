package widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose's Modifier.clip(shape) as the compiled screens call it (a null modifier is the empty one). */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)
}
