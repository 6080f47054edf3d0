// Stand-in for kmp-tor's a job's result (kmp-tor is not served): [complete] settles it once with a value or an error.
package worker

import kotlinx.coroutines.CompletableDeferred

class WorkResult {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?, error: Throwable?) {
        if (error != null) deferred.completeExceptionally(error) else deferred.complete(value)
    }
}
