package y

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

/**
 * animation-core's MutatorMutex (internal there): the mutation that runs now ([a], a [m0_2]) and
 * the lock its body runs under ([b]). A new mutation cancels the current one and waits for the
 * lock (app.feed.NostrCoroutine 19 is the mutate body).
 */
class n0_2 {
    @JvmField val a = AtomicReference<m0_2?>(null)
    @JvmField val b = Mutex()
}
