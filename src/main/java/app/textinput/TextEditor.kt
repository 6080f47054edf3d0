package app.textinput

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's editable value. */
class TextEditor(initial: TextFieldValue = TextFieldValue("")) {
    private val value = mutableStateOf(initial)

    fun currentValue(): TextFieldValue = value.value

    fun update(newValue: TextFieldValue) {
        value.value = newValue
    }
}
