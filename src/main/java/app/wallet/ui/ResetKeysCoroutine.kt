package app.wallet.ui

import app.flow.StateCollector
import app.feed.GroupDiscoverViewModel

// Collects one of the view model's flows into the given state; kind picks the flow
internal class ResetKeysCoroutine(
    val viewModel: GroupDiscoverViewModel,
    val state: f1.y0<Any?>,
    val kind: Int
) : suspend (ne.a0_2) -> Unit {

    /**
     * Kind 0 collects eventFlow with StateCollector(9); every other kind collects resultFlow with
     * StateCollector(10). Both write into state.
     */
    override suspend fun invoke(scope: ne.a0_2) {
        when (kind) {
            0 -> viewModel.eventFlow.k(StateCollector(9, state))
            else -> viewModel.resultFlow.k(StateCollector(10, state))
        }
    }
}
