package app.wallet.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A bottom sheet's close button (WalletContentSlot kind 16); [kind] is the compiled lambda's
 * number (10). The sheet animates shut in [scope]; once it is hidden, [shownState] is set to false
 * so the sheet leaves the composition.
 */
class ToggleSectionAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: SheetState,
    @JvmField val shownState: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) (shownState as MutableState<Any?>).value = false
        }
    }
}
