/*
 * Returns the result of `StateFlowFactory.first` on one of the relay pool's flows, paired with a
 * `FeedFilterPredicate` whose second argument depends on `caseIndex`. Case 0 reads `W` with 0,
 * cases 1 to 4 read `Q` with 6, 7, 9 and 10, and any other index reads `Q` with 11.
 */
package app.feed

import app.flow2.StateFlowFactory
import app.relay.RelayPool
import f1.*

class StartupJob(
    private val caseIndex: Int,
    private val host: RelayPool,
) {
    suspend fun invoke(): Any? {
        // Every index outside 0..4, negatives included, takes the `else` branch, so 7 and -1
        // behave like 5.
        return when (caseIndex) {
            0 -> StateFlowFactory.first(
                host.W,
                FeedFilterPredicate(2, 0, null),
            )

            1 -> StateFlowFactory.first(
                host.Q,
                FeedFilterPredicate(2, 6, null),
            )

            2 -> StateFlowFactory.first(
                host.Q,
                FeedFilterPredicate(2, 7, null),
            )

            3 -> StateFlowFactory.first(
                host.Q,
                FeedFilterPredicate(2, 9, null),
            )

            4 -> StateFlowFactory.first(
                host.Q,
                FeedFilterPredicate(2, 10, null),
            )

            else -> StateFlowFactory.first(
                host.Q,
                FeedFilterPredicate(2, 11, null),
            )
        }
    }
}
