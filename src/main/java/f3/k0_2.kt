package f3

import androidx.compose.ui.text.input.VisualTransformation

/** Compose's VisualTransformation. */
typealias k0_2 = VisualTransformation
