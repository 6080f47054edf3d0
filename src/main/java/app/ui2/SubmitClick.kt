package app.ui2

import androidx.compose.runtime.MutableState

/** The member form's Add button (app.wallet.ui.ContentLambda): as its Done key, SubmitAction. [kind] is the caller's slot (7). */
class SubmitClick(
    @JvmField val onSubmit: Function1<*, *>?,
    @JvmField val text: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        submitText(onSubmit, text)
    }
}
