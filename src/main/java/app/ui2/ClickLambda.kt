package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A button's click on a key card; [kind] 4 opens the card's dialog (a QR code of [value]) by
 * putting the value into [open]; kind 19 (the author line of a note card, app.ui2.ContentLambda
 * kind 1) hands [value] (the author's pubkey) to [callback] (onCopy).
 */
class ClickLambda(
    private val kind: Int,
    private val open: MutableState<*>?,
    private val value: String?,
    private val callback: Function1<*, *>? = null,
) : () -> Unit {
    constructor(kind: Int, value: String?, callback: Function1<*, *>) : this(kind, null, value, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (callback != null) {
            (callback as Function1<Any?, Any?>).invoke(value)
            return
        }
        (open as MutableState<Any?>?)?.value = value
    }
}
