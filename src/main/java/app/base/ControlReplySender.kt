package app.base

import app.control.AuthenticateCommand
import app.control.HeartbeatCommand
import app.control.InfoCommand
import app.control.KeyValue
import app.control.LoadConfCommand
import app.control.QuitCommand
import app.control.ReplyException
import app.control.ReplyResult
import app.control.ReplySuccess
import app.control.ResetConfCommand
import app.control.SetConfCommand
import app.control.SetEventsCommand
import app.control.SignalCommand
import app.coroutines2.CancelBlock
import app.tor.ResourceNode
import app.jobs.CompletionBlock
import java.util.ArrayList

/**
 * Handles control command replies from the Tor control connection.
 */
object ControlReplySender {

    /**
     * Completes or fails [deferred] according to the batch of replies received.
     *
     * - no replies: fails with an InterruptedException (stream ended)
     * - any reply that is not a success: fails with a [ReplyException]
     * - all replies successful: completes with a success result
     *
     * @param deferred the job to signal with the reply result
     * @param replies the batch of replies received
     */
    fun sendControlReplies(
        deferred: ResourceNode,
        replies: ArrayList<KeyValue>
    ) {
        // An empty batch means the stream has ended. The job fails instead of completing.
        if (replies.isEmpty()) {
            deferred.fail(InterruptedException("CtrlConnection Stream Ended"), CancelBlock(deferred, 1))
            return
        }
        // A single non-success reply fails the whole batch.
        val lineList = replies.all { it is ReplySuccess }
        if (lineList) {
            // Only the listed command types complete with success. Any other command throws
            // instead of completing.
            when (deferred.command) {
                is AuthenticateCommand,
                is LoadConfCommand,
                is ResetConfCommand,
                is HeartbeatCommand,
                is InfoCommand,
                is SetEventsCommand,
                is SignalCommand,
                is QuitCommand,
                is SetConfCommand -> {
                    deferred.complete(ReplyResult.SUCCESS, CompletionBlock(deferred, 3))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            val jobName = deferred.jobName
            if (replies.isEmpty()) {
                throw IllegalArgumentException("replies cannot be empty")
            }
            // The failure carries the full batch, including any successful replies.
            deferred.fail(ReplyException(jobName, replies), CancelBlock(deferred, 1))
        }
    }
}
