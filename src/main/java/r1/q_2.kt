package r1

import androidx.compose.ui.Modifier

/** Compose's Modifier. */
typealias q_2 = Modifier
