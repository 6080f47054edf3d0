package f3

import androidx.compose.ui.text.input.TextInputService

/** Compose's TextInputService. */
typealias c0_2 = TextInputService
