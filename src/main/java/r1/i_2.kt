package r1

import androidx.compose.ui.Alignment

/** Compose's Alignment. */
typealias i_2 = Alignment
