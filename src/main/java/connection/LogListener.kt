/*
 * A single EventHandler whose kind picks its job. Kind 0 reacts to a loss-of-connectivity log
 * message, and kind 1 parses BW event text into bandwidth counters. Kind 2 turns a control reply
 * into a ControlReply and starts a delayed job that replaces the previous one. Any other kind
 * records rate-limiting lines into a Ref. Kinds 0 and 1 share one pattern: copy status under the
 * connection's lock, store it only if it changed, and execute the DispatchTask after leaving the
 * lock.
 */
package connection

import app.feed.TaskRunner
import details.Bandwidth
import details.ControlReply
import details.Detail
import details.IdleBandwidth
import details.NoReply
import details.NumericReply
import details.TextReply
import details.WaitingForNetwork
import dispatch.DispatchTask
import tor.control.EventHandler
import handlers.JobCompletionHandler
import je.p_2
import je.w_2
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch
import state.ConnectionState
import state.Offline
import f1.*

class LogListener(val target: Any, val kind: Int) : EventHandler
{
	@Suppress("UNCHECKED_CAST")
	override fun invoke(data: Any?)
	{
		when (kind)
		{
			0 ->
			{
				val daemonConnection = target as DaemonConnection
				val message = data as String
				
				if (w_2.m(message, "No Network Connectivity. Waiting...", false))
				{
					var taskAction: DispatchTask? = null
					synchronized(daemonConnection.lock) {
						val current = daemonConnection.status
						// Marks the network Offline with the WaitingForNetwork detail. A repeated
						// message yields an equal copy, so nothing is stored or dispatched.
						val updated = current.copy(network = Offline, detail = WaitingForNetwork)
						if (current != updated)
						{
							daemonConnection.status = updated
							taskAction = DispatchTask(daemonConnection, 2, updated)
						}
					}
					// Runs outside the synchronized block, so the dispatch never happens while the
					// lock is held.
					taskAction?.execute()
				}
			}
			1 ->
			{
				val daemonConnection = target as DaemonConnection
				val message = data as String
				var separatorIndex: Int? = null
				val input: String = p_2.m0(message).toString()
				
				// The first whitespace character separates the read field from the written field.
				// Without any whitespace the event is ignored.
				for (i in input.indices)
				{
					if (input[i].isWhitespace())
					{
						separatorIndex = i
						break
					}
				}
				
				if (separatorIndex != null)
				{
					// A field that does not parse as a Long falls back to the current counter, and
					// a negative value is clamped to zero.
					var bytesRead: Long = p_2.m0(message.substring(0, separatorIndex)).toString().toLongOrNull() ?: daemonConnection.bandwidth.read
					val bytesWritten: Long = p_2.m0(message.substring(separatorIndex + 1)).toString().toLongOrNull() ?: daemonConnection.bandwidth.written
					
					if (bytesRead < 0L) bytesRead = 0L
					val written = if (bytesWritten >= 0L) bytesWritten else 0L
					
					// Reuse the current or the idle instance when the counters match it
					var newBandwidthData: Bandwidth = daemonConnection.bandwidth
					// If both counters equal the current instance, it is kept. If they equal IDLE,
					// IDLE is used; otherwise a new Bandwidth is built. An unchanged value then
					// reaches onNoChange instead of an update.
					if (bytesRead != newBandwidthData.read || written != newBandwidthData.written)
					{
						newBandwidthData = Bandwidth.IDLE
						if (bytesRead != newBandwidthData.read || written != newBandwidthData.written) newBandwidthData = Bandwidth(bytesRead, written)
					}
					val detail: Detail = newBandwidthData
					
					if (daemonConnection.bandwidth == detail) daemonConnection.onNoChange()
					else
					{
						daemonConnection.bandwidth = newBandwidthData
						
						val daemonState = daemonConnection.daemonState
						// The status is updated only while the daemon is on and the network is
						// enabled. The new counters are stored either way.
						if (daemonState.daemon.isOn && daemonState.network.isEnabled)
						{
							// An IdleBandwidth detail maps to Ready; any other detail maps to
							// Data.
							val connectionState = if (detail !is IdleBandwidth) ConnectionState.Data else ConnectionState.Ready
							
							var taskAction: DispatchTask? = null
							synchronized(daemonConnection.lock) {
								val current = daemonConnection.status
								val rateLimitJob = daemonConnection.rateLimitJob
								// While the rate-limit job is active, only the state changes and
								// the existing detail stays in place.
								val updated = current.copy(state = connectionState, detail = if (rateLimitJob != null && rateLimitJob.isActive) current.detail else detail)
								if (current != updated)
								{
									daemonConnection.status = updated
									taskAction = DispatchTask(daemonConnection, 2, updated)
								}
							}
							taskAction?.execute()
						}
						else daemonConnection.onNoChange()
					}
				}
			}
			2 ->
			{
				val daemonConnection = target as DaemonConnection
				// A null line becomes NoReply. Otherwise a token taken out by the p_2 helpers
				// becomes a NumericReply if it parses as an Int, and a TextReply of the whole line
				// if not.
				val replyLine = data as String?
				val controlReplyLine: ControlReply = if (replyLine == null) NoReply
				else
				{
					val numericValue = p_2.g0(' ', p_2.i0(' ', replyLine, ""), "").toIntOrNull()
					if (numericValue != null) NumericReply(numericValue) else TextReply(replyLine)
				}
				
				// The delay is fixed at 5000 ms, so this check always passes here.
				val rateLimitDebounceDelay = 5000.milliseconds
				if (rateLimitDebounceDelay > Duration.ZERO)
				{
					synchronized(daemonConnection.lock) {
						val previousJob = daemonConnection.rateLimitJob
						// The new job receives the previous job, the delay and the reply. It is
						// stored under lock so the bandwidth branch sees the latest job.
						val job = daemonConnection.scope.launch(block = TaskRunner(previousJob, daemonConnection, rateLimitDebounceDelay, controlReplyLine, null, 2))
						job.invokeOnCompletion(JobCompletionHandler(previousJob, 15))
						daemonConnection.rateLimitJob = job
					}
				}
			}
			else ->
			{
				val lineRef = target as Ref.ObjectRef<Any?>
				val line = data as String
				
				// The line is stored in lineRef only when p_2.z accepts it against "Rate limiting
				// " with the flag true.
				if (p_2.z(line, "Rate limiting ", true)) lineRef.element = line
			}
		}
	}
}
