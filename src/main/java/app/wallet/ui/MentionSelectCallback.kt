package app.wallet.ui

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.feed.Analytics
import wb.m3_2

/**
 * A picked custom emoji (PostEditorContent, kinds 0 and 1 alike: the standard and the gallery
 * editor): the ':shortcode' being typed ([shortcode]) becomes ':picked: ' in the draft
 * ([textFieldValue]), with the cursor after it.
 */
class MentionSelectCallback(
    private val shortcode: m3_2,
    private val viewModel: Analytics,
    private val textFieldValue: State<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        val value = textFieldValue.value as TextFieldValue
        val text = value.text
        val start = shortcode.a.coerceIn(0, text.length)
        val end = (start + 1 + shortcode.b.length).coerceIn(start, text.length)
        val insert = ":$picked: "
        val newText = text.substring(0, start) + insert + text.substring(end)
        viewModel.markEdited()
        viewModel.onTextChanged(TextFieldValue(newText, TextRange(start + insert.length)))
        return Unit
    }
}
