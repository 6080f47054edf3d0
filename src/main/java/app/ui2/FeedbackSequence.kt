/*
 * Runs one of four timed sequences that toggle two Compose state flags. Case 1 watches a snapshot
 * flow and, for each emission, runs case 0's show-then-hide cycle. Case 2 and the remaining cases
 * raise activeState after a delay unless shownState is already set. The invoke argument is
 * ignored.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import flows.FlowCollectors
import flows.WrappedFlow
import kotlinx.coroutines.delay
import app.multi.ComposeRuntime

/**
 * Shows and hides the feedback state on a timer; [caseIndex] selects which of the sequences runs.
 */
internal class FeedbackSequence(
    private val shownState: MutableState<Boolean>,
    private val activeState: MutableState<Boolean>,
    private val caseIndex: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                shownState.value = true
                activeState.value = true
                delay(3500L)
                activeState.value = false
                IdleState.active.value = false
                // shownState stays true for 250 ms after activeState and IdleState.active drop, so
                // the inactive state can be seen before the feedback is hidden.
                delay(250L)
                shownState.value = false
                return Unit
            }
            1 -> {
                val flow = ComposeRuntime.snapshotFlowOf(SnapshotReader(1))
                FlowCollectors.collectEach(WrappedFlow(flow), FeedbackSequence(shownState, activeState, 0))
                return Unit
            }
            2 -> {
                if (shownState.value) return Unit
                delay(1500L)
                activeState.value = true
                return Unit
            }
            else -> {
                if (shownState.value) return Unit
                delay(30000L)
                activeState.value = true
                return Unit
            }
        }
    }
}
