package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * A dialog's confirm action over one item, by [kind]: 3 is the follow set's "Follow all" dialog
 * (ScreenLambda3 kind 6): [onAction] gets the set ([item]); 1 is a text dialog's submit
 * (ScreenLambda3 kind 5, which names it SubmitTextLambda): [onAction] gets the text. Then the
 * dialog closes ([shown] becomes false).
 */
class EventActionLambda(
    @JvmField val onAction: Function1<*, *>?,
    @JvmField val item: Any?,
    @JvmField val shown: MutableState<*>?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1, 3 -> {
                (onAction as ((Any?) -> Any?)?)?.invoke(item)
                (shown as MutableState<Boolean>?)?.value = false
            }
            else -> throw UnsupportedOperationException("EventActionLambda kind $kind: no caller shows its action")
        }
    }
}
