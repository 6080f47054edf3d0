/*
 * Reads the keyboard's insets, in pixels, for the composition that calls it. It invokes a
 * composable block directly with the caller's composer and wraps the result in an InsetsHolder.
 */
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.graphics.Insets

/** The window insets in force (WindowInsetsHolder.current), as the compiled screens call it. */
object InsetsHolders {
    @JvmStatic
    fun current(composer: Composer): InsetsHolder {
        // Left and right depend on both density and layout direction, while top and bottom depend
        // on density alone.
        val block: @Composable () -> InsetsHolder = {
            val ime = WindowInsets.ime
            val density = LocalDensity.current
            val direction = LocalLayoutDirection.current
            InsetsHolder(
                InsetsHolder.ImeInsets(
                    Insets.of(ime.getLeft(density, direction), ime.getTop(density), ime.getRight(density, direction), ime.getBottom(density))
                )
            )
        }
        // A composable lambda compiles to a Function2 of composer and changed flags, so it is
        // invoked that way here, with 1 as the flags.
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Composer, Int, InsetsHolder>).invoke(composer, 1)
    }
}
