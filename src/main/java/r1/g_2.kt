package r1

import androidx.compose.ui.Alignment

/** Compose's horizontal alignment. */
typealias g_2 = Alignment.Horizontal
