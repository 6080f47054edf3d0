/*
 * Bridges two loosely typed OutlinedTextField calls into material3, each inside callComposable: b
 * takes a String value and a takes a TextFieldValue. The default mask uses the library's parameter
 * order, not the method's. For example, trailingIcon is the ninth argument of b but is read at bit
 * 9. Arguments whose bit isDefault reports, or nullable ones left null, take library defaults, and
 * slot objects become composable lambdas through content0. The untyped Function1 onValueChange is
 * cast to the callback type of the chosen value type. Both methods resolve singleLine, maxLines
 * and minLines the same way.
 */
package b1

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import joins.compose.callComposable
import joins.compose.content0
import joins.compose.isDefault

/**
 * material3's OutlinedTextField file (OutlinedTextFieldKt). The default masks count the library's
 * 23 parameters (value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
 * colors). The optimiser dropped the parameters that no caller passes; the last two arguments
 * before the composer stand for two of interactionSource, shape and colors, which every caller
 * leaves at their defaults.
 */
object la_2 {
    /** OutlinedTextField(value: String, ...); leadingIcon, prefix, suffix and supportingText are not passed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        placeholder: Any?,
        trailingIcon: Any?,
        unused: Any?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        unused2: Any?,
        unused3: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // singleLine is resolved first because maxLines' default depends on it. With bit 17
            // set, singleLine is false, so a defaulted maxLines (bit 18) becomes Int.MAX_VALUE.
            // With bit 17 clear, singleLine true and bit 18 set, maxLines is 1.
            val single = !isDefault(default, 17) && singleLine
            // Boolean flags default differently: enabled becomes true when bit 3 is set, while
            // readOnly and isError become false when bits 4 and 13 are set. trailingIcon uses bit
            // 9, not 8, because bit 8 is the library's leadingIcon, which this call never passes.
            // minLines defaults to 1 on bit 19.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 3) || enabled,
                readOnly = !isDefault(default, 4) && readOnly,
                textStyle = if (isDefault(default, 5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = if (isDefault(default, 6) || label == null) null else content0(label),
                placeholder = if (isDefault(default, 7) || placeholder == null) null else content0(placeholder),
                trailingIcon = if (isDefault(default, 9) || trailingIcon == null) null else content0(trailingIcon),
                isError = !isDefault(default, 13) && isError,
                visualTransformation =
                    if (isDefault(default, 14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (isDefault(default, 15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (isDefault(default, 16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = single,
                maxLines = if (isDefault(default, 18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (isDefault(default, 19)) 1 else minLines,
            )
        }
    }

    /**
     * OutlinedTextField(value: TextFieldValue, ...); one of readOnly and textStyle, one of
     * leadingIcon and trailingIcon, and prefix, suffix and supportingText are not passed, and no
     * caller sets the kept ones.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        unused: Any?,
        label: Any?,
        placeholder: Any?,
        unused1: Any?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        unused2: Any?,
        unused3: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // This follows the same rule as in b. With bit 17 clear, singleLine true and bit 18
            // set, maxLines resolves to 1; otherwise a defaulted maxLines is Int.MAX_VALUE.
            val single = !isDefault(default, 17) && singleLine
            // Only value, onValueChange, modifier, enabled, label, placeholder, isError, the
            // transformation, the keyboard settings and the line settings reach the library here.
            // readOnly, textStyle and both icons therefore take the library's own defaults. The
            // bits read keep the library's numbering, with label at 6 and isError at 13, although
            // this method's argument positions differ.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (TextFieldValue) -> Unit,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 3) || enabled,
                label = if (isDefault(default, 6) || label == null) null else content0(label),
                placeholder = if (isDefault(default, 7) || placeholder == null) null else content0(placeholder),
                isError = !isDefault(default, 13) && isError,
                visualTransformation =
                    if (isDefault(default, 14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (isDefault(default, 15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (isDefault(default, 16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = single,
                maxLines = if (isDefault(default, 18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (isDefault(default, 19)) 1 else minLines,
            )
        }
    }
}
