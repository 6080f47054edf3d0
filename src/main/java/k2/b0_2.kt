package k2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** Compose's AwaitPointerEventScope (the receiver of a gesture's await loop). */
typealias b0_2 = AwaitPointerEventScope

/** awaitPointerEvent(pass). */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
