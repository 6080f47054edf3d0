package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * Compose's Composer.materialize(modifier) (ComposedModifier.kt): turns composed modifiers into
 * plain ones against this composer's locals, before a layout node is emitted. The same function
 * stands as LayoutKt and under this name in other packages (typealiases of this object).
 */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
