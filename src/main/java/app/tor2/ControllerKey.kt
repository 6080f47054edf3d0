/*
 * Identifies a TorController as a Listener by its hash code, describing itself through the host
 * environment's state holder.
 */
package app.tor2

import app.tor.control.TorController
import app.tor.runtime.Listener
import app.tor.runtime.StateHolder
import app.tor.runtime.StateUtils

class ControllerKey(
  host: ControllerState,
  ctrl: TorController,
) : Listener {
  val state: StateHolder
  val hash: Int

  override fun describe() = state.describe()

  override fun equals(other: Any?): Boolean {
    // Equality and hashCode rest only on the controller's hash, so keys built for one controller
    // compare equal.
    return other is ControllerKey && other.hash == this.hash
  }

  override fun hashCode() = hash

  override fun toString() = StateUtils.describe(this, false, 3)

  init {
    this.state = host.environment.config.stateHolder
    this.hash = ctrl.hashCode()
  }
}
