package k2

import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose's PointerInputScope. */
typealias c0_2 = PointerInputScope
