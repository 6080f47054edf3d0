package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' builders as the decompiled callers call them (BuildersKt). */
object CoroutineLauncher {
    /**
     * launch with its default arguments: a null [context] or [start] (marked in [defaults], bit 1
     * and bit 2) means the empty context and the default start.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job {
        val ctx = if (context == null || (defaults and 1) != 0) EmptyCoroutineContext else context
        val st = if (start == null || (defaults and 2) != 0) CoroutineStart.DEFAULT else start
        return scope.launch(ctx, st, block)
    }

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
