package e

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import de.rtard.wisp.R

/**
 * The post editor's text field frame (app.wallet.ui.PostEditorContent hands it to its text field):
 * an outlined box around the typed text, with the "what's on your mind" placeholder while the draft
 * ([state]) is empty; [enabled] and [interactionSource] give the frame its enabled and focused looks.
 */
class j_2(
    private val state: TextFieldState,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = state.text.toString(),
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = { Text(stringResource(R.string.compose_placeholder)) },
            container = {
                OutlinedTextFieldDefaults.Container(enabled, false, interactionSource)
            },
        )
    }
}
