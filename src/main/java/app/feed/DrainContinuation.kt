/*
 * Runs one suspending drain step on target, chosen by kind: kinds 0 to 2 flush part of a
 * FeedViewModel4 and give Unit, and any other kind awaits a process's exit.
 */
package app.feed

import app.process.AbstractProcess
import kotlin.jvm.internal.Ref

// Suspending flush or await actions on [target], chosen by [kind].
class DrainContinuation(val target: Any, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            // For kinds 0 to 2 the target must be a FeedViewModel4, or the cast throws. When
            // eventPersistence is null, the flush is skipped and Unit is still returned.
            0 -> { (target as FeedViewModel4).eventPersistence?.flush(); Unit }
            1 -> { (target as FeedViewModel4).profileStore.persistence.flusher.flush(); Unit }
            2 -> { (target as FeedViewModel4).zapManager.flushAll(); Unit }
            else -> ((target as Ref.ObjectRef<*>).element as AbstractProcess).awaitExit()
        }
    }
}
