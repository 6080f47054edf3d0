package media

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.insert

/**
 * What a media pick hands back to the editor, picked by [kind]. Kind 0: the text it is called
 * with (an uploaded file's URL) is inserted into the editor's [field] at the cursor, on a line of
 * its own when text stands before it.
 */
class PickerCallback(private val field: TextFieldState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p1 as String
                field.edit {
                    val at = selection.start
                    val prefix = if (at > 0 && originalText[at - 1] != '\n') "\n" else ""
                    insert(at, prefix + text)
                }
            }
            else -> throw IllegalArgumentException("PickerCallback kind $kind")
        }
        return Unit
    }
}
