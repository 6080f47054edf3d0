/*
 * Dispatches each Executable as a coroutine launched in one shared, lazily built scope.
 */
package coroutine.bridge

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tor.control.Dispatcher2
import tor.control.Executable

object CoroutineLauncher : Dispatcher2 {
    // Shared scope, created on first use
    @JvmField
    val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob()) }

    override fun dispatch(handler: CoroutineContext, execute: Executable?) {
        // Under SupervisorJob, one failing task cancels neither the scope nor other tasks; a null
        // execute still launches an empty coroutine.
        scope.value.launch(handler) {
            execute?.execute()
        }
    }
}
