/*
 * One Consumer2 class whose branch is chosen by i, with target, value and extra cast to that
 * branch's types. Branch 0 cancels every job in a queue, using a message built from the command
 * name and the signal. Branch 1 clears a stored stream handle and closes its owner. Any other i
 * runs a callback when a continuation did not succeed and items remain.
 */
package app.tor

import app.base.JobCanceller
import app.control.ControlCommand
import app.tor2.ContentKt
import app.tor2.ProfileLambda
import app.tor2.StreamCloser
import app.ui.screen.StreamHandle
import jobs.JobQueue
import tor.control.ContinuationHandle
import tor.control.Consumer2
import tor.control.EventLevels
import tor.control.Executable
import tor.control.HandleState
import java.util.concurrent.CancellationException

class ActionCallback(val target: Any?,
                     val value: Any?,
                     val extra: Any?,
                     val i:Int,
) : Consumer2 {
    override fun invoke(p1: Any?) {
        when(i) {
            0x0 -> {
                val queue = target as JobQueue
                val command = value as ControlCommand
                // A null signal is still appended, so the cancel message then ends in "null".
                val signal = extra as String?
                val handler = p1 as EventLevels

                JobCanceller.cancelAllJobs(
                    queue, "${command.name} $signal", handler
                )
            }
            0x1 -> {
                val timeInternal = target as ProfileLambda
                val handle = value as StreamHandle
                val owner = extra as StreamCloser

                // The unlocked check skips the lock when another handle is current. The second
                // check under the lock keeps a handle set concurrently from being cleared.
                if (timeInternal.current == handle) {
                    synchronized(timeInternal.lock) {
                        if (timeInternal.current == handle) {
                            timeInternal.current = null
                        }
                    }
                }
                // The owner is closed whether or not current was cleared.
                owner.close()
            }
            else -> {
                val handle = target as ContinuationHandle
                val nextProfile = value as ContentKt
                val callback = extra as Executable
                // The cast throws unless p1 is a CancellationException; the value is otherwise
                // unused.
                val cancellationException = p1 as CancellationException

                if (handle.state != HandleState.Success &&
                    (nextProfile.holder.items as Collection<*>).isNotEmpty()) {
                    callback.execute()
                }
            }
        }
    }
}
