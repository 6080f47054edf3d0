/*
 * Collects one of three flows on the given Clock, chosen by kind, and hands each emission to a
 * collector bound to the view model.
 */
package app.feed

import app.flow.ActionCollector
import app.repo.Clock

class RelaySyncCoroutine(
    private val relay: Clock,
    private val manager: DmConversationViewModel,
    private val kind: Int
) {
    suspend fun run() {
        // Any kind other than 0 or 1, negatives included, takes the second switch state branch;
        // run stays suspended for as long as the chosen collect call does.
        when (kind) {
            0 -> relay.state.collect(ActionCollector(manager, 3, relay))
            1 -> relay.firstSwitchState.collect(SwitchedStateSetter(manager, 0))
            else -> relay.secondSwitchState.collect(SwitchedStateSetter(manager, 1))
        }
    }
}
