package r2

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Compose's SoftwareKeyboardController. */
typealias i2_2 = SoftwareKeyboardController
