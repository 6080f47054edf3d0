package app.wallet.ui

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.feed.Analytics

/**
 * The post editor's text field change (PostEditorContent): the new value goes to the view model,
 * which keeps and saves the draft and looks for a mention being typed; a change of the selection
 * alone ([current] still holds the same text) is kept without marking the draft edited.
 */
class TextChangeCallback(private val viewModel: Analytics, private val current: State<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val updated = value as TextFieldValue
        val old = current.value as TextFieldValue?
        if (old == null || old.text != updated.text) viewModel.markEdited()
        viewModel.onTextChanged(updated)
        return Unit
    }
}
