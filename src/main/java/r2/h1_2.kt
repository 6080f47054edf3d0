package r2

import androidx.compose.ui.platform.SoftwareKeyboardController

/** ui's SoftwareKeyboardController (LocalSoftwareKeyboardController's value): [a] hides the keyboard. */
typealias h1_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
