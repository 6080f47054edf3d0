/*
 * Gives the outlined text field one static entry point, which passes its twenty-three arguments
 * straight to b1.la_2.b. Nothing is checked or changed on the way, and that includes the composer
 * and the three masks.
 */
package app.events

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** material3's OutlinedTextField on a String (b1.la_2.b) under the name partly renamed screens call it by. */
object MaterialTextField {
    /**
     * value must be non-null here, which is why MaterialTextField.outlined turns null into empty
     * text first. The nullable modifier, style, transformation and keyboard arguments go on as
     * null. The changed and default masks keep their bits, so the parameter order must stay as
     * b1.la_2.b reads it.
     */
    @JvmStatic
    fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, trailingIcon: Any?, unused: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, unused2: Any?, unused3: Any?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = b1.la_2.b(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, trailingIcon, unused, isError,
        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, unused2, unused3, composer,
        changed, changed1, default,
    )
}
