package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The items a list screen has selected; while there are some, its top bar shows the action that
 * clears the selection (WalletContent2 kind 6). The action is the model itself: invoking it (as
 * app.serialization.DispatchTask kind 27 does) clears the selection.
 */
class SelectionViewModel : ViewModel(), () -> Unit {
    @JvmField
    val selected = MutableStateFlow<List<Any?>>(emptyList())

    /** Selects nothing again. */
    fun clearSelection() {
        selected.value = emptyList()
    }

    override fun invoke() = clearSelection()
}
