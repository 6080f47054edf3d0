package tor.control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kmp-tor's OnEvent.Executor.Main: [DEFAULT] runs each executable on the main thread (at once when
 * already there, else posted through Dispatchers.Main). [AVAILABLE] tells, once, whether a main
 * dispatcher exists on this platform; where it doesn't, callers use [FallbackDispatcher].
 */
object DispatcherProvider {
    private val main: MainCoroutineDispatcher? by lazy {
        try {
            Dispatchers.Main.also { it.isDispatchNeeded(EmptyCoroutineContext) }
        } catch (_: Throwable) {
            null
        }
    }

    @JvmField
    val AVAILABLE: Lazy<Boolean> = lazy { main != null }

    @JvmField
    val DEFAULT: Dispatcher2 = object : Dispatcher2 {
        override fun dispatch(coroutineContext: CoroutineContext, executable: Executable) {
            val immediate = (main ?: throw IllegalStateException("Dispatchers.Main is not available")).immediate
            if (immediate.isDispatchNeeded(coroutineContext)) {
                immediate.dispatch(coroutineContext, Runnable { executable.execute() })
            } else {
                executable.execute()
            }
        }

        override fun toString(): String = "OnEvent.Executor.Main"
    }
}
