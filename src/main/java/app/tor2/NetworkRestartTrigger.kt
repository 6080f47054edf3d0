/*
 * Reacts to each connectivity event by cancelling any earlier restart job and launching a
 * RestartCoroutine in the given scope. The coroutine receives this instance and the event.
 * Equality, hashCode and description rest on the controller's hash and the host's state holder,
 * and the observer, notifier and 300 ms delay are held as fields.
 */
package app.tor2

import app.tor.control.TorController
import tor.control.Destroyable
import app.tor.restart.RestartCoroutine
import app.tor.runtime.ConnectivityEvent
import app.tor.runtime.Listener
import app.tor.runtime.Notifier
import app.tor.runtime.StateHolder
import app.tor.runtime.StateUtils
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NetworkRestartTrigger(
  host: ControllerState,
  val controller: TorController,
  NOTIFIER: Notifier,
  scope: CoroutineScope,
) : Listener, Destroyable {
  /**
   * Volatile so that a call on one thread sees the job stored by a call on another.
   */
  @Volatile
  var restartJob: Job? = null
  val networkObserver: NetworkObserver
  val notifier: Notifier
  val scope: CoroutineScope
  val restartDelay: Duration
  val state: StateHolder
  val hash: Int

  override fun describe() = state.describe()

  override fun equals(other: Any?): Boolean {
    return other is NetworkRestartTrigger && other.hash == this.hash
  }

  override fun hashCode() = hash

  override fun invoke(it: Any?) {
    val event = it as ConnectivityEvent
    // Once the controller is destroyed, events are dropped and any pending job is left as it is.
    if (controller.isDestroyed()) {
      return
    }
    val job = restartJob
    job?.cancel(null)
    restartJob = scope.launch(block = RestartCoroutine(this, event, null))
  }

  override fun toString() = StateUtils.describe(this, false, 3)

  init {
    val environment = host.environment
    val observer = environment.networkObserver
    val delay = 300.toDuration(DurationUnit.MILLISECONDS)
    this.networkObserver = observer
    this.notifier = NOTIFIER
    this.scope = scope
    this.restartDelay = delay
    this.state = environment.config.stateHolder
    this.hash = controller.hashCode()
  }
}
