/*
 * Collects the view model's events or signals flow with a StateEventCollector. Mode selects both
 * the flow and the collector's code, and every branch passes the same vibrateFlag.
 */
package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4 as FeedViewModel

class NotifSubscriptionJob(
    private val viewModel: FeedViewModel,
    private val vibrateFlag: MutableState<Boolean>,
    private val mode: Int,
) {
    /**
     * Suspends until the collected flow completes or the coroutine is cancelled.
     */
    suspend fun invokeSuspend() {
        // Modes 0 to 6 give codes 1 to 7 on events, mode 7 gives 8 on signals, mode 8 gives 11 on
        // events, and any other mode gives 12 on signals.
        when (mode) {
            0 -> viewModel.events.collect(StateEventCollector(1, vibrateFlag))
            1 -> viewModel.events.collect(StateEventCollector(2, vibrateFlag))
            2 -> viewModel.events.collect(StateEventCollector(3, vibrateFlag))
            3 -> viewModel.events.collect(StateEventCollector(4, vibrateFlag))
            4 -> viewModel.events.collect(StateEventCollector(5, vibrateFlag))
            5 -> viewModel.events.collect(StateEventCollector(6, vibrateFlag))
            6 -> viewModel.events.collect(StateEventCollector(7, vibrateFlag))
            7 -> viewModel.signals.collect(StateEventCollector(8, vibrateFlag))
            8 -> viewModel.events.collect(StateEventCollector(11, vibrateFlag))
            else -> viewModel.signals.collect(StateEventCollector(12, vibrateFlag))
        }
    }
}
