package app.wallet.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.nostr.PainterLoader

/** PainterLoader.loadPainter(id) called with the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun PainterLoader.load(id: Int, composer: Composer): Painter {
    val block: @androidx.compose.runtime.Composable () -> Painter = { loadPainter(id) }
    return (block as (Composer, Int) -> Painter).invoke(composer, 0)
}
