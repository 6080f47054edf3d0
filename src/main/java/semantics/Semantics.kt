/*
 * Bridges raw Function1 callbacks to Compose's typed semantics extension and returns the modifier
 * it builds from the given one.
 */
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics as semanticsModifier

/** Compose's Modifier.semantics as the compiled screens call it (modifier, mergeDescendants, properties). */
object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = properties as (SemanticsPropertyReceiver) -> Unit
        return modifier.semanticsModifier(mergeDescendants, block)
    }
}
