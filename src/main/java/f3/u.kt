package f3

import androidx.compose.ui.text.input.PasswordVisualTransformation

/** Compose's PasswordVisualTransformation. */
typealias u = PasswordVisualTransformation
