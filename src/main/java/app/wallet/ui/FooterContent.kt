/*
 * Draws a list's closing item as a composable lambda: the composer passed in goes to
 * callComposable, which runs the Compose content under it. Only kind 1 draws anything; any other
 * kind throws when the item is composed, not when it is built.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/** A list's last item, picked by [kind]. Kind 1: a "Load more" button that runs [action]. */
class FooterContent(private val action: () -> Unit, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * The scope and changed arguments are not read.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            1 -> callComposable(composer) {
                Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                    // Each tap runs action again, since the button stays enabled.
                    TextButton(onClick = action) { Text("Load more") }
                }
            }
            else -> throw IllegalArgumentException("FooterContent kind $kind")
        }
    }
}
