package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A button's click on a key card; [kind] 4 opens the card's dialog (a QR code of [value]) by
 * putting the value into [open].
 */
class ClickLambda(private val kind: Int, private val open: MutableState<*>?, private val value: String?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (open as MutableState<Any?>?)?.value = value
    }
}
