package app.pointer

/** Compose's PointerInputScope, the receiver of pointerInput blocks: see androidx.compose.ui.input.pointer.PointerInputScope. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
