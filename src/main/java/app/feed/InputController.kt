package app.feed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A text input with a send action: [value] is the field's text and selection; [submit] hands a
 * non-blank text, trimmed, to [onSubmit] and empties the field.
 */
class InputController(private val onSubmit: (String) -> Unit = {}) {
    val value = MutableStateFlow(TextFieldValue(""))

    fun onValueChange(newValue: TextFieldValue) {
        value.value = newValue
    }

    fun submit(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        onSubmit(trimmed)
        value.value = TextFieldValue("")
    }
}
