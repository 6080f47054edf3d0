package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The custom emoji editor's actions (WalletContentSlot kind 3); [kind] picks the write.
 * 3: a badge's remove button: [key] joins the set of removed shortcodes in [state].
 */
class WalletContentSlot3(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
    @JvmField val key: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> {
                val removed = state as MutableState<Set<Any?>>
                removed.value = removed.value + key
            }
            else -> throw UnsupportedOperationException("WalletContentSlot3 $kind")
        }
    }
}
