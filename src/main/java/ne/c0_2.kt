package ne

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** kotlinx.coroutines' builder functions (BuildersKt, CoroutineScopeKt, DelayKt, SupervisorKt). */
object c0_2 {
    /**
     * launch(context, start, block). [defaults] is the default-argument mask: bit 1 leaves out
     * [context] (EmptyCoroutineContext), bit 2 leaves out [start] (CoroutineStart.DEFAULT).
     * [block] is a suspend function of the scope (a suspend lambda object of arity 2).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** delay(timeMillis) */
    @JvmStatic
    suspend fun i(timeMillis: Long) = delay(timeMillis)

    /** CoroutineScope(context) */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** SupervisorJob() */
    @JvmStatic
    fun d(): Job = SupervisorJob()
}
