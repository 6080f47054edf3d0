package ne

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * kotlinx.coroutines' builder and scope functions (BuildersKt, CoroutineScopeKt, DelayKt,
 * SupervisorKt). The blocks the code passes are suspend lambda objects (arity 2: the scope and
 * the continuation). A `defaults` int is the default-argument mask: bit 1 leaves out the
 * context (EmptyCoroutineContext), bit 2 the start (CoroutineStart.DEFAULT).
 */
object c0_2 {
    /** launch(context, start, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        scope!!.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** launch(context, start, block) for a block typed as a suspend function (e.g. app.nav.UploadPollingJob) */
    @JvmStatic
    @JvmName("wSuspend")
    fun w(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Any?, defaults: Int): Job =
        scope!!.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { block(this) }

    /** async(context, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(scope: CoroutineScope?, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        scope!!.async(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Any?,
        )

    /** CoroutineScope(context) */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** MainScope() */
    @JvmStatic
    fun c(): CoroutineScope = MainScope()

    /** SupervisorJob() */
    @JvmStatic
    fun d(): Job = SupervisorJob()

    /** CoroutineScope.cancel(cause) */
    @JvmStatic
    fun f(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** coroutineScope(block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun h(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** delay(timeMillis) */
    @JvmStatic
    suspend fun i(timeMillis: Long) = delay(timeMillis)

    /** CoroutineScope.isActive */
    @JvmStatic
    fun s(scope: CoroutineScope): Boolean = scope.isActive
}
