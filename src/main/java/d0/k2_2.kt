package d0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One gesture of a tap detector (foundation's detectTapGestures body, run for each gesture by
 * awaitEachGesture): a press (handed to [onPress] in [pressScope], launched in [scope]), then a
 * tap, a double tap (a second press within the double-tap timeout) or a long press (held past the
 * long-press timeout); a handler left null is not detected. As a compiled suspend lambda it is
 * invoked with the pointer scope and a continuation.
 */
class k2_2(
    private val scope: CoroutineScope,
    private val onPress: Function3<*, *, *, *>,
    private val onDoubleTap: Function1<*, *>?,
    private val onLongPress: Function1<*, *>?,
    private val onTap: Function1<*, *>?,
    private val pressScope: d1_2,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend AwaitPointerEventScope.() -> Unit = { gesture() }
        return body.startCoroutineUninterceptedOrReturn(receiver as AwaitPointerEventScope, continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun press(position: Offset) {
        val handler = onPress as suspend PressGestureScope.(Offset) -> Unit
        scope.launch {
            pressScope.reset()
            handler(pressScope, position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(handler: Function1<*, *>?, position: Offset) {
        (handler as ((Offset) -> Unit)?)?.invoke(position)
    }

    /** The rest of a long press is consumed until every pointer is up. */
    private suspend fun AwaitPointerEventScope.consumeUntilUp() {
        do {
            val event = awaitPointerEvent()
            event.changes.forEach { it.consume() }
        } while (event.changes.any { it.pressed })
    }

    private suspend fun AwaitPointerEventScope.gesture() {
        val down = awaitFirstDown()
        down.consume()
        press(down.position)
        val longPressTimeout = if (onLongPress != null) viewConfiguration.longPressTimeoutMillis else Long.MAX_VALUE / 2
        val up: PointerInputChange?
        try {
            up = withTimeout(longPressTimeout) { waitForUpOrCancellation() }
        } catch (e: PointerEventTimeoutCancellationException) {
            call(onLongPress, down.position)
            consumeUntilUp()
            pressScope.release()
            return
        }
        if (up == null) {
            pressScope.cancel()
            return
        }
        up.consume()
        pressScope.release()
        if (onDoubleTap == null) {
            call(onTap, up.position)
            return
        }
        val secondDown = try {
            withTimeout(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
        if (secondDown == null) {
            call(onTap, up.position)
            return
        }
        secondDown.consume()
        press(secondDown.position)
        val secondUp = try {
            withTimeout(longPressTimeout) { waitForUpOrCancellation() }
        } catch (e: PointerEventTimeoutCancellationException) {
            call(onTap, up.position)
            call(onLongPress, secondDown.position)
            consumeUntilUp()
            pressScope.release()
            return
        }
        if (secondUp != null) {
            secondUp.consume()
            pressScope.release()
            call(onDoubleTap, secondUp.position)
        } else {
            pressScope.cancel()
            call(onTap, up.position)
        }
    }
}
