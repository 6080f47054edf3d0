package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.ProfileSectionsKt.normalizePubkey

/**
 * The member form's keyboard Done action (app.wallet.ui.ContentLambda; its argument is the
 * KeyboardActionScope): a typed npub or hex key, trimmed, goes to [onSubmit] as its hex key and the
 * field is cleared; text that is no key (normalizePubkey null) stays and sends nothing. [kind] is the slot the caller names (5).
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
    val value = normalizePubkey((text.value as String?)?.trim().orEmpty()) ?: return
    (onSubmit as Function1<Any?, Any?>?)?.invoke(value)
    (text as MutableState<Any?>).value = ""
}
