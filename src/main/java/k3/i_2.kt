package k3

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign (k3.i_2(value) is its constructor from the Int value: 3 is Center). */
typealias i_2 = TextAlign
