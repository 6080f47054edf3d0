/*
 * Completion callback for a tracked job. It first removes the job's scheduled task from the host
 * registry. It then delivers the value held in the shared cell to the subscriber, either inline or
 * through the configured executor. Nothing is delivered when the scheduler ended in the Error
 * state.
 */
package app.tor.runtime

import core.TaskHost
import core.TorJob
import events.EventExecutor
import tor.control.Executable
import events.ImmediateExecutor
import events.ItemCallback
import events.JobState
import events.RawExecutor
import events.ScheduledTask
import events.TaskCallback
import events.WrappedExecutable
import kotlinx.coroutines.CancellationException
import tasks.DiscardingSet
import kotlin.jvm.internal.Ref

/**
 * Runs when a tracked job completes: unregisters its scheduled task and, unless the job
 * ended in error, hands the captured value to the subscriber through the given executor.
 */
class JobCompletionHandler(
    val job: TaskHost,
    val subject: ScheduledTask,
    val scheduler: TorJob,
    val subscriber: TaskCallback<Any?>,
    val result: EventExecutor,
    val cell: Ref.ObjectRef<Any?>
) : ItemCallback<CancellationException?> {
    override fun invoke(cause: CancellationException?) {
        val registry = this.job.registry
        if (!registry.isClosed) {
            synchronized(registry.lock) {
                // The closed flag is checked again under the lock because the registry can close
                // between the unlocked check and taking the lock. In that case the removal targets
                // DiscardingSet instead of the live items.
                val subscriptions = if (registry.isClosed) DiscardingSet else registry.items
                subscriptions.remove(this.subject)
            }
        }

        val state = this.scheduler.state
        if (state == JobState.Error) return

        val disposable = this.scheduler.context
        val subscription = this.cell.element

        // ImmediateExecutor gets no handler, so the subscriber runs inline on the completing
        // thread. RawExecutor gets a bare DeferredCall, and any other executor gets a
        // WrappedExecutable around one.
        val handler: Executable? = when (this.result) {
            is ImmediateExecutor -> null
            is RawExecutor -> DeferredCall(this.subscriber, 0, subscription)
            else -> WrappedExecutable(
                DeferredCall(this.subscriber, 1, subscription),
                true
            )
        }

        if (null == handler) {
            this.subscriber.invoke(subscription)
            return
        }

        this.result.execute(disposable, handler)
    }
}
