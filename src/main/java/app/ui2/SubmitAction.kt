package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The member form's keyboard Done action (app.wallet.ui.ContentLambda; its argument is the
 * KeyboardActionScope): a typed npub or hex key, trimmed, goes to [onSubmit] and the field is
 * cleared; a blank field sends nothing. [kind] is the slot the caller names (5).
 */
class SubmitAction(
    @JvmField val onSubmit: Function1<*, *>?,
    @JvmField val text: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        submitText(onSubmit, text)
    }
}

/** What the member form's Done key and Add button do: see SubmitAction. */
@Suppress("UNCHECKED_CAST")
internal fun submitText(onSubmit: Function1<*, *>?, text: MutableState<*>) {
    val value = (text.value as String?)?.trim().orEmpty()
    if (value.isEmpty()) return
    (onSubmit as Function1<Any?, Any?>?)?.invoke(value)
    (text as MutableState<Any?>).value = ""
}
