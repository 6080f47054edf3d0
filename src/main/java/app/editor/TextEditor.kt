package app.editor

import androidx.compose.foundation.text.input.TextFieldState

/** Compose foundation's TextFieldState: the editable text and its selection. */
typealias TextEditor = TextFieldState
