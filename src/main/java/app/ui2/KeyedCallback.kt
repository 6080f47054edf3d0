package app.ui2

/**
 * A click that hands its key to a callback (WalletContent2): kind 2, the tapped entry's label
 * (kind 0's surfaces); kind 20, the tapped tag (kind 2's chips).
 */
class KeyedCallback(
    @JvmField val kind: Int,
    @JvmField val key: Any?,
    @JvmField val callback: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (callback as (Any?) -> Any?).invoke(key)
        }
    }
}
