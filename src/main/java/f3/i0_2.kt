package f3

import androidx.compose.ui.text.input.TransformedText

/** Compose's TransformedText. */
typealias i0_2 = TransformedText
