package input

/** The composer's text with its selection (Compose's TextFieldValue). */
typealias EditorFieldValue = androidx.compose.ui.text.input.TextFieldValue
