package aa

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** foundation's ForEachGesture file. */
object p6_2 {
    /** awaitEachGesture(block): runs [block] for each gesture, waiting for all pointers up in between. */
    @Suppress("UNCHECKED_CAST")
    suspend fun b(scope: PointerInputScope, block: Function2<*, *, *>) {
        scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
    }
}
