package uc

/** Compose foundation's InputTransformation (what a TextFieldState-based text field lets the user type). */
typealias t = androidx.compose.foundation.text.input.InputTransformation
