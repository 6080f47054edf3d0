package app.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.Continuation

/** Modifier.pointerInput(key, block) as the compiled code calls it: the block is the compiled suspend lambda. */
object PointerInputs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier {
        val body = block as (PointerInputScope, Continuation<Unit>) -> Any?
        return modifier.pointerInput(key) { PointerInputCall.run(body, this) }
    }
}

/** Calls a compiled suspend lambda (scope, continuation) from a suspend context. */
internal object PointerInputCall {
    suspend fun run(body: (PointerInputScope, Continuation<Unit>) -> Any?, scope: PointerInputScope) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            @Suppress("UNCHECKED_CAST")
            body(scope, cont) as Any?
        }
    }
}
