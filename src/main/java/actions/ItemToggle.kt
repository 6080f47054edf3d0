package actions

/**
 * A row's toggle (a checkbox's onCheckedChange), handing the row's item on with the new value;
 * [kind] 2 (app.wallet.ui.ListItemContent kind 0) calls [callback] with the item and the value.
 */
class ItemToggle(
    @JvmField val callback: (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
    @JvmField val item: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> callback(item, value)
            else -> throw UnsupportedOperationException("toggle kind $kind is not written yet")
        }
        return Unit
    }
}
