package k2

/** Compose's PointerEventPass (Initial, Main, Final). */
typealias h_2 = androidx.compose.ui.input.pointer.PointerEventPass
