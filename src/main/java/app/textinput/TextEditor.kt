package app.textinput

/** Compose foundation's TextFieldState: a text field's editable text and selection. */
typealias TextEditor = androidx.compose.foundation.text.input.TextFieldState
