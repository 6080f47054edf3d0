@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.feed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A pointer-input coroutine of the text field's cursor handle (BackgroundTask2 kind 5 launches it):
 * kind 15 shows the selection toolbar when the handle is tapped.
 */
class UiEffectTask(
    private val target: PointerInputScope,
    private val manager: TextFieldSelectionManager,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            else -> target.detectTapGestures(onTap = { manager.showSelectionToolbar() })
        }
    }
}
