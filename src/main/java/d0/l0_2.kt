package d0

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** foundation's drag gesture detectors (DragGestureDetectorKt). */
object l0_2 {
    /**
     * The file's mouse-to-touch slop ratio (mouseSlop 0.125 dp over the default touch slop 18 dp),
     * a private constant of the library that the compiled code reads.
     */
    @JvmField
    val a: Float = 0.125f / 18f

    /** detectVerticalDragGestures(onDragStart, onDragEnd, onDragCancel, onVerticalDrag) */
    @Suppress("UNCHECKED_CAST")
    suspend fun h(
        scope: PointerInputScope,
        onDragStart: Function1<*, *>,
        onDragEnd: Function0<*>,
        onDragCancel: Function0<*>,
        onVerticalDrag: Function2<*, *, *>,
    ) {
        val start = onDragStart as (Offset) -> Any?
        val drag = onVerticalDrag as (PointerInputChange, Float) -> Any?
        scope.detectVerticalDragGestures(
            onDragStart = { start(it) },
            onDragEnd = { onDragEnd() },
            onDragCancel = { onDragCancel() },
            onVerticalDrag = { change, amount -> drag(change, amount) },
        )
    }

    /**
     * detectDragGestures(onDragStart, onDrag) in its compiled form with defaults: the caller passes
     * its own continuation and the default mask (bit 0: onDragStart takes its default) and gets
     * COROUTINE_SUSPENDED while the detector runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun g(scope: PointerInputScope, onDragStart: Function1<*, *>?, onDrag: Function2<*, *, *>, continuation: Continuation<*>, mask: Int): Any? {
        val start = if (mask and 1 != 0 || onDragStart == null) null else onDragStart as (Offset) -> Any?
        val drag = onDrag as (PointerInputChange, Offset) -> Any?
        val block: suspend () -> Unit = {
            scope.detectDragGestures(
                onDragStart = { if (start != null) start(it) },
                onDrag = { change, amount -> drag(change, amount) },
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
