package components

import androidx.compose.runtime.MutableIntState

/** A tab's click (kind 1, the only one): selects the tab's index. */
class IndexSelectAction(
    private val index: Int,
    private val selected: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.intValue = index
    }
}
