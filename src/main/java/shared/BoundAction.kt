package shared

import androidx.compose.runtime.MutableState

/**
 * A row's no-argument action bound to its item, merged into one class; [kind] selects it
 * (app.wallet.ui.ListItemContent):
 * 8 and 10: hand the item [second] on to the callback [first] (a row's show action, a bookmark
 *    set's open);
 * 11: put the item [first] into the state [second] (the bookmark set whose options are open).
 */
class BoundAction(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            8, 10 -> (first as (Any?) -> Any?).invoke(second)
            11 -> (second as MutableState<Any?>).value = first
            else -> throw UnsupportedOperationException("bound action kind $kind is not written yet")
        }
        return Unit
    }
}
