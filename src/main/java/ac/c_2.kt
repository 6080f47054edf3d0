package ac

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A launched effect of the post editor (app.wallet.ui.PostEditorContent, [kind] 27, keyed on the
 * draft's value): a draft changed from outside the text field (cleared, an emoji or a media URL
 * put in by the view model) is written into the text field's state ([textState]) with its
 * selection; a draft that already reads the same text is left alone, so typing doesn't loop back.
 */
class c_2(
    private val textState: TextFieldState,
    private val textFieldValue: State<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the continuation is the launch's own. */
    constructor(textState: TextFieldState, textFieldValue: State<*>, completion: Continuation<*>?, kind: Int) :
        this(textState, textFieldValue, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val value = textFieldValue.value as TextFieldValue
        if (textState.text.toString() == value.text) return
        textState.edit {
            replace(0, length, value.text)
            selection = value.selection
        }
    }
}
