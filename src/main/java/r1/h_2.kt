package r1

import androidx.compose.ui.Alignment

/** Compose's vertical alignment. */
typealias h_2 = Alignment.Vertical
