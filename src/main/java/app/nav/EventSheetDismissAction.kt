package app.nav

import androidx.compose.runtime.MutableState

/**
 * The live stream route's action sheet dismiss ([kind] 0): the selected event, the pubkey that
 * overrides its author and the pending action all go back to null.
 */
class EventSheetDismissAction(
    val selected: MutableState<*>,
    val pubkeyOverride: MutableState<*>,
    val pending: MutableState<*>,
    val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (selected as MutableState<Any?>).value = null
        (pubkeyOverride as MutableState<Any?>).value = null
        (pending as MutableState<Any?>).value = null
        return Unit
    }
}
