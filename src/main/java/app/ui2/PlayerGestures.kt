package app.ui2

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pinch and pan on a full-screen image: each transform event multiplies [scale] by the zoom and
 * adds the pan to the Offset held in [offset] (as ImageCarousel's viewer does). [variant] 0 is the
 * only one the callers build.
 */
class PlayerGestureCallback(
    val scale: MutableFloatState,
    val offset: MutableState<*>,
    val variant: Int,
) : (Offset, Offset, Float, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        scale.floatValue = scale.floatValue * zoom
        val state = offset as MutableState<Any?>
        state.value = (state.value as Offset) + pan
    }
}

/** The transform listener that detectPlayerGestures hands each event to. */
fun playerGestureBlock(callback: PlayerGestureCallback): (Offset, Offset, Float, Float) -> Unit = callback

/** Waits for transform gestures (pinch, pan) on this pointer input scope; rotation is passed on unused. */
suspend fun PointerInputScope.detectPlayerGestures(onGesture: (Offset, Offset, Float, Float) -> Unit) {
    detectTransformGestures(onGesture = onGesture)
}

/**
 * The pointer-input block of the full-screen image viewer (Modifier.pointerInput's
 * `suspend PointerInputScope.() -> Unit`, compiled form: invoke(scope, continuation)).
 */
class PlayerLoadCoroutine(
    val scale: MutableFloatState,
    val offset: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectPlayerGestures(playerGestureBlock(PlayerGestureCallback(scale, offset, kind)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
