package app.ui2

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The mini player's pointer-input block (Modifier.pointerInput's `suspend PointerInputScope.() ->
 * Unit`, compiled form invoke(scope, continuation)) over its expanded state: kind 0 drags the
 * handle (noteSuspendLambdaZero), kind 1 taps it (noteSuspendLambdaOne).
 */
class NoteSuspendLambda(
    val expanded: f1.y0<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = {
        if (kind == 0) noteSuspendLambdaZero(this, expanded) else noteSuspendLambdaOne(this, expanded)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
