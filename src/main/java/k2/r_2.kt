package k2

import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's PointerInputChange: [b] (the function) isConsumed, [a] consume, [b] (the value) uptimeMillis. */
typealias r_2 = PointerInputChange

fun PointerInputChange.b(): Boolean = isConsumed

fun PointerInputChange.a() {
    consume()
}

val PointerInputChange.b: Long
    get() = uptimeMillis
