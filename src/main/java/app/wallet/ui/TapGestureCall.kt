package app.wallet.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * foundation's detectTapGestures(onDoubleTap, onLongPress, onPress, onTap) in the compiled form
 * SuspendActionBlock calls it: the receiver first, the caller's continuation and the default mask
 * last (bits 0 to 3 for the four callbacks). Returns COROUTINE_SUSPENDED while the detector runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun detectTapGestures(
    scope: PointerInputScope,
    onDoubleTap: Function1<*, *>?,
    onLongPress: Function1<*, *>?,
    onPress: Function3<*, *, *, *>?,
    onTap: Function1<*, *>?,
    continuation: Continuation<*>,
    mask: Int,
): Any? {
    val doubleTap = if (mask and 1 != 0) null else onDoubleTap as ((Offset) -> Any?)?
    val longPress = if (mask and 2 != 0) null else onLongPress as ((Offset) -> Any?)?
    val press = if (mask and 4 != 0) null else onPress as (suspend PressGestureScope.(Offset) -> Unit)?
    val tap = if (mask and 8 != 0) null else onTap as ((Offset) -> Any?)?
    val block: suspend () -> Unit = {
        scope.detectTapGestures(
            onDoubleTap = doubleTap?.let { f -> { offset: Offset -> f(offset); Unit } },
            onLongPress = longPress?.let { f -> { offset: Offset -> f(offset); Unit } },
            onPress = press ?: {},
            onTap = tap?.let { f -> { offset: Offset -> f(offset); Unit } },
        )
    }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
