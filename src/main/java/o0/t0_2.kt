@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package o0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Compose foundation's gesture coroutines of the text field's cursor handle as the compiled code
 * launches them: kind 0 follows the handle's drag through [observer] (CoreTextField's
 * TextFieldCursorHandle).
 */
class t0_2(
    private val scope: PointerInputScope,
    private val observer: TextDragObserver,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            else -> scope.detectDownAndDragGesturesWithObserver(observer)
        }
    }
}
