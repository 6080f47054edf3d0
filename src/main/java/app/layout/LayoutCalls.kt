package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable block with an explicit composer, as the compiled code of a call does. */
internal object LayoutCalls {
    @Suppress("UNCHECKED_CAST")
    fun <R> invokeWith(composer: Composer, changed: Int, block: @Composable () -> R): R =
        (block as Function2<Composer, Int, R>).invoke(composer, changed)
}
