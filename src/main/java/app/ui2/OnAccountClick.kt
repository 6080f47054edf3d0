package app.ui2

import androidx.compose.runtime.MutableState
import list.ListEntry

/**
 * The account lists' clicks (WalletContent2 kinds 9 to 11, WalletContentSlot); [kind] picks the
 * write: 16, a row of the accounts list: [state] takes the tapped entry's key; 3 and 17, a
 * tapped row: [callback] gets its entry; 19, the header's "Follow All": [callback] gets the whole
 * set of entries.
 */
class OnAccountClick private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Function1<*, *>?,
) : () -> Unit {
    /** Kind 16: [entry] and the state it is written to. */
    constructor(entry: Any?, kind: Int, state: Any?) : this(kind, entry, state, null)

    /** Kinds 17 and 19: the callback and what it gets. */
    constructor(callback: Function1<*, *>, target: Any?, kind: Int) : this(kind, target, null, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            16 -> (state as MutableState<Any?>).value = (target as ListEntry).key
            3, 17, 19 -> (callback as (Any?) -> Any?).invoke(target)
            else -> throw UnsupportedOperationException("OnAccountClick $kind")
        }
    }
}
