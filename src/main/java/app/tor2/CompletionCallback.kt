/*
 * Runs one of five callbacks chosen by caseIndex, casting target and owner to the types each case
 * needs. Cases 0 and 1 pass a source listener's cause on to another listener as a failure, or
 * complete that listener when there is no cause. Case 2 registers an EventHandler on an EventBus.
 * Case 3 detaches a ConnectionTask from a TorService: under stateLock it clears the task's map
 * entry, unbinds, may stop the controller and the service, and prepares a DeferredTask that runs
 * after the lock is released. Any other index clears the listener's job, closes the client's
 * session and releases the client.
 */
package app.tor2

import android.content.Intent
import tor.control.Consumer2
import app.tor.ctrl.ClientHolder
import tor.control.EventHandler
import app.tor.runtime.HandlerState
import app.ui.screen.LifecycleState
import app.tor.runtime.LinkedListenerState
import app.tor.runtime.ListenerState
import app.tor.runtime.ListenerStateB
import app.ui.screen.StreamHandle
import app.tor.service.ConnectionTask
import app.tor.service.context.ContextHolder
import io.matthewnelson.kmp.tor.runtime.service.TorService
import java.util.concurrent.CancellationException
import f1.*

class CompletionCallback(
  val target: Any?,
  val caseIndex: Int,
  val owner: Any?,
) : Consumer2<Any?> {

  // Puts the client in target and the state in owner with index 4, so invoke takes the last
  // branch.
  constructor(state: ListenerState, client: ClientHolder) : this(client, 4, state)

  override fun invoke(first: Any?) {
    when (this.caseIndex) {
      0 -> {
        val source: ListenerState = target as LinkedListenerState
        val toggle = owner as ListenerState
        first as CancellationException?

        val enrichedError = source.cause
        // The CancellationException argument is only cast; the outcome depends on source.cause
        // alone, failing with it when set and completing otherwise.
        if (enrichedError != null) {
          toggle.fail(enrichedError)
        } else {
          toggle.complete()
        }
      }
      1 -> {
        val source2: ListenerState = target as ListenerStateB
        val toggle2 = owner as ListenerState
        first as CancellationException?

        val enrichedError2 = source2.cause
        if (enrichedError2 != null) {
          toggle2.fail(enrichedError2)
        } else {
          toggle2.complete()
        }
      }
      2 -> {
        val target3 = target as EventBus
        val listener = owner as StreamHandle
        val handler = EventHandler(listener, HandlerState.RESUMED)
        target3.addHandler(LifecycleState.CREATED, handler)
      }
      3 -> {
        val connections = target as TorService
        val target4 = this.owner as ConnectionTask

        val holder = connections.b
        var action: DeferredTask?
        synchronized(holder.stateLock) {
          val map = holder.stateDescription as LinkedHashMap<Any?, Any?>
          // Proceeds only if the map still holds this very task for the key; otherwise nothing is
          // changed and no DeferredTask runs.
          val expectedValue = map[target4.connection.key] == target4
          action = null
          if (expectedValue) {
            // The entry is set to null, not removed, which is why the count below skips null
            // values.
            map[target4.connection.key] = null
            if (connections.c.isBound()) {
              // Example: with map {a=null, b=task} after clearing a, activeCount is 1, so neither
              // the controller nor the service is stopped.
              var activeCount = 0
              if (!map.isEmpty()) {
                for (item in map.entries) {
                  if (item.value != null) {
                    activeCount++
                  }
                }
              }
              // Stop the service once no bound connection remains.
              val value = activeCount == 0
              val controller = connections.f
              if (controller != null && value) {
                controller.stop()
              }
              val c0 = (connections.a.value as ContextHolder).context.base!!
              c0.unbindService(target4.connection)
              if (value) {
                c0.stopService(Intent(c0, TorService::class.java))
              }
              action = DeferredTask(target4, 4, connections)
            }
          }
        }
        // Runs after the synchronized block ends, so the task never executes while stateLock is
        // held.
        action?.execute()
      }
      else -> {
        val target5 = owner as ListenerState
        val accessor = target as ClientHolder
        first as CancellationException?
        target5.job = null
        val value2 = accessor.session
        if (value2 != null) {
          value2.close()
        }
        accessor.release()
      }
    }
  }
}
