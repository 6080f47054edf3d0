package app.nav

import androidx.compose.runtime.MutableState

/**
 * Closes the relay group room's zap dialog: kind 1 clears the entry the dialog is about and its
 * prefilled amount, which removes the dialog.
 */
class DismissDialogAction<T>(
    private val entry: MutableState<T?>,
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
