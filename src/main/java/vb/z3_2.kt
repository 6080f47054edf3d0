package vb

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.feed.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A launched effect of the post editor (app.wallet.ui.PostEditorContent, [kind] 6, keyed on the
 * text field's state): what the user types or selects in the text field ([textState]) goes to the
 * view model's draft ([viewModel].onTextChanged), unless the draft ([textFieldValue]) already holds
 * that text and selection.
 */
class z3_2(
    private val textState: TextFieldState,
    private val viewModel: Analytics,
    private val textFieldValue: State<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the continuation is the launch's own. */
    constructor(
        textState: TextFieldState, viewModel: Analytics, textFieldValue: State<*>, completion: Continuation<*>?, kind: Int,
    ) : this(textState, viewModel, textFieldValue, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { Pair(textState.text.toString(), textState.selection) }.collect { (text: String, selection: TextRange) ->
            val current = textFieldValue.value as TextFieldValue
            if (text != current.text || selection != current.selection) {
                viewModel.onTextChanged(TextFieldValue(text, selection))
            }
        }
    }
}
