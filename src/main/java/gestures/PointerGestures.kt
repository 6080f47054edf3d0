package gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Handles one pointer gesture, from its first down to its end. */
interface GestureHandler {
    suspend fun AwaitPointerEventScope.onGesture()
}

/** Runs [handler] for each gesture, one after another, until the pointer input is cancelled. */
suspend fun PointerInputScope.awaitPointerGestures(handler: GestureHandler) = awaitEachGesture {
    with(handler) { onGesture() }
}
