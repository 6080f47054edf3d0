package app.nav

import androidx.compose.runtime.MutableState
import app.nostr2.GroupEntry

/**
 * Closes the relay group room's group action dialog: kind 1 clears the entry the dialog shows
 * and its selected index, which removes the dialog.
 */
class DismissDialogAction(
    private val entry: MutableState<GroupEntry?>,
    private val selectedIndex: MutableState<Int?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                entry.value = null
                selectedIndex.value = null
            }
            else -> throw IllegalStateException("DismissDialogAction kind $kind")
        }
    }
}
