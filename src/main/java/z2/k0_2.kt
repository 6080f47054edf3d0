package z2

import androidx.compose.ui.text.TextStyle

/** Compose's TextStyle. */
typealias k0_2 = TextStyle
