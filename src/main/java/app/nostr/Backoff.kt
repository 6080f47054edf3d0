package app.nostr

import java.util.concurrent.Callable

/** Retries a task with exponential backoff: up to 3 attempts, 100 ms then 200 ms apart. */
object Backoff {
    @JvmStatic
    @Throws(InterruptedException::class)
    fun run(task: Callable<Boolean>): Boolean {
        var delayMs = 100L
        for (attempt in 1..3) {
            if (task.call()) return true
            if (attempt < 3) {
                Thread.sleep(delayMs)
                delayMs *= 2
            }
        }
        return false
    }
}
