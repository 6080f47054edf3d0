package o0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import joins.compose.callComposable
import joins.compose.isDefault

/** foundation's BasicTextField file, as the compiled screens call it with their composer. */
object v_2 {
    /**
     * BasicTextField(state, modifier, enabled, inputTransformation, textStyle, keyboardOptions,
     * lineLimits, cursorBrush, outputTransformation, decorator, scrollState), the text field on a
     * TextFieldState; readOnly, the keyboard action, onTextLayout and the interaction source are left
     * at their defaults by every caller. [default] has the bits of the real parameters' positions
     * (14: scrollState).
     */
    @JvmStatic
    fun c(
        state: TextFieldState,
        modifier: Modifier?,
        enabled: Boolean,
        inputTransformation: InputTransformation?,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        lineLimits: TextFieldLineLimits?,
        cursorBrush: Brush?,
        outputTransformation: Any?,
        decorator: Any?,
        scrollState: ScrollState?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            BasicTextField(
                state = state,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                inputTransformation = inputTransformation,
                textStyle = textStyle ?: TextStyle.Default,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                lineLimits = lineLimits ?: TextFieldLineLimits.Default,
                cursorBrush = cursorBrush ?: androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black),
                outputTransformation = outputTransformation as OutputTransformation?,
                decorator = decorator as TextFieldDecorator?,
                scrollState = if (isDefault(default, 14) || scrollState == null) rememberScrollState() else scrollState,
            )
        }
    }
}
