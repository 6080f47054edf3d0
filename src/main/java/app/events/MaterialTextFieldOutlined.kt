package app.events

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * [MaterialTextField.TextField] (OutlinedTextField) under the name app.wallet.ui.ContentLambda calls it;
 * its compiled calls read the field's state as String?, shown as empty text when null.
 */
fun MaterialTextField.outlined(
    value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: Any?, placeholder: Any?, trailingIcon: Any?, unused: Any?, isError: Boolean,
    visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, unused2: Any?, unused3: Any?, composer: Composer,
    changed: Int, changed1: Int, default: Int,
) = TextField(
    value.orEmpty(), onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, trailingIcon, unused, isError,
    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, unused2, unused3, composer,
    changed, changed1, default,
)
