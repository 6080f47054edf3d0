/*
 * Draws the Unlock button's content: a small spinner while the loading state holds true, and the
 * Unlock text otherwise. Only kind 5 is drawn; any other kind throws IllegalStateException.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import joins.compose.callComposable

/** Button labels that turn into a spinner while their work runs. Kind 5: Unlock. */
class LoadingButtonLabel(private val kind: Int, private val loading: State<*>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            5 -> callComposable(composer) {
                // Compared with true, so null or any non-Boolean value shows the text rather than
                // failing.
                if (loading.value == true) {
                    // 18 dp with a 2 dp stroke keeps the spinner within a text-sized button row.
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.nostr_sheet_unlock))
                }
            }
            else -> throw IllegalStateException("LoadingButtonLabel kind $kind")
        }
    }
}
