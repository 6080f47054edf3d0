package app.base

import java.util.concurrent.locks.ReentrantLock

/**
 * Runs [block] while holding this lock; the lock is released when [block]
 * returns or throws.
 */
suspend fun <T> ReentrantLock.withLock(block: suspend () -> T): T {
    try {
        lock()
        // A ReentrantLock is owned by a thread, so unlock must run on the thread that locked it.
        return block()
    } finally {
        unlock()
    }
}
