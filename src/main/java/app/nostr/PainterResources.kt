package app.nostr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose's painterResource called with the caller's composer. */
object PainterResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer): Painter {
        val block: @Composable () -> Painter = { painterResource(id) }
        return (block as (Composer, Int) -> Painter).invoke(composer, 1)
    }

    /** painterResource(id) under the name the callers of PainterLoader use. */
    @JvmStatic
    fun load(id: Int, composer: Composer): Painter = painterResource(id, composer)
}
