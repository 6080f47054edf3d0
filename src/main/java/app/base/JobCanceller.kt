package app.base

import app.coroutines2.CancelBlock
import app.tor.ResourceNode
import tor.control.EventLevels
import tor.control.ContextException
import app.tor.ContextExceptions
import app.tor.SuppressedHandler
import app.tor.ThrowableCapture
import app.tor.ValueSupplier
import kotlin.jvm.internal.Ref

/**
 * Cancels all jobs in a list, collecting cancellation errors.
 */
object JobCanceller {

    /**
     * Cancels all jobs in the list, last first. Errors thrown while cancelling are
     * collected and handed to the handler once all jobs are cancelled.
     *
     * @param jobs jobs to cancel; emptied by this call
     * @param message cancellation reason message
     * @param eventLevels error handler for cancellation errors
     */
    fun cancelAllJobs(
        jobs: MutableList<ResourceNode>,
        message: String,
        eventLevels: EventLevels,
    ) {
        // With an empty list no handler is built and nothing is reported.
        if (jobs.isEmpty()) return

        var handler = eventLevels
        if (handler is SuppressedHandler) {
            // An inactive suppressed handler falls back to its root handler.
            if (!handler.isActive()) handler = handler.root
        }

        val errorulas = Ref.ObjectRef<ContextException?>()
        val isSuppressed = Ref.BooleanRef()
        isSuppressed.element = true

        // Errors from the loop go through a SuppressedHandler built on isSuppressed and errorulas.
        // This lets them be reported once, after every job has been cancelled.
        val suppressed = if (handler is SuppressedHandler) handler else {
            val supplier = ValueSupplier(isSuppressed, 4)
            val capture = ThrowableCapture(errorulas, 4)
            if (handler is SuppressedHandler) {
                throw IllegalArgumentException("root handler cannot be an instance of SuppressedHandler")
            }
            SuppressedHandler(supplier, handler, capture)
        }
        try {
            while (jobs.isNotEmpty()) {
                // Taking from the end cancels the last job first. The list is empty when the loop
                // ends.
                val resourceNode: ResourceNode = jobs.removeAt(jobs.size - 1)
                try {
                    resourceNode.fail(InterruptedException(message), CancelBlock(resourceNode, 1))
                } catch (entryLoss: Throwable) {
                    if (suppressed != EventLevels.ZERO_LEVEL) {
                        // Other throwables are wrapped together with the job's description before
                        // they are passed on.
                        val strategy: ContextException = if (entryLoss is ContextException) {
                            entryLoss
                        } else {
                            ContextExceptions.from(resourceNode.describe(resourceNode.label), entryLoss)
                        }
                        suppressed.invoke(strategy)
                    }
                }
            }
        } finally {
            // This sits in finally so that suppression ends even if the loop throws.
            isSuppressed.element = false
        }
        val error = errorulas.element
        // At most one collected error is passed to the handler, which may be the root handler
        // chosen above.
        if (error != null) {
            handler.invoke(error)
        }
    }
}
