package app.base

import app.control.ControlResource
import app.coroutines2.CancelBlock
import app.jobs.CompletionBlock
import app.tor.ResourceNode

/*
 * A control job's (kmp-tor's TorCmdJob) members under the names the reply handling calls.
 */

/** The command the job runs. */
val ResourceNode.command: ControlResource get() = resource

/** The job's name: the command's keyword, with its detail in braces. */
val ResourceNode.jobName: String get() = name

/** Fails the job with [cause], running [block] first (it drops the success handler). */
fun ResourceNode.fail(cause: Throwable, block: CancelBlock) {
    block.invoke()
    failed(cause)
}

/** Completes the job: [block] takes its success handler, which then gets [result]. */
fun ResourceNode.complete(result: Any?, block: CompletionBlock) {
    val handler = block.invoke()
    succeeded()
    handler?.invoke(result)
}
