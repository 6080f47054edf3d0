package f3

import androidx.compose.ui.text.input.ImeOptions

/** Compose's ImeOptions. */
typealias n_2 = ImeOptions
