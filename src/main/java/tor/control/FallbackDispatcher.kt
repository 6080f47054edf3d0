package tor.control

import kotlin.coroutines.CoroutineContext

/** kmp-tor's OnEvent.Executor.Immediate: runs each executable at once on the calling thread. */
object FallbackDispatcher : Dispatcher2 {
    override fun dispatch(coroutineContext: CoroutineContext, executable: Executable) {
        executable.execute()
    }

    override fun toString(): String = "OnEvent.Executor.Immediate"
}
