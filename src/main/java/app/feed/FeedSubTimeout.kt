/*
 * Runs one watch job on a feed subscription, with the kind choosing which. Kinds 0 and 1 only
 * collect the session's feedItems or connectionState flows, so run suspends while those flows keep
 * emitting. Other kinds enforce a two-stage timeout: they close the subscription and drop a relay
 * that is not persistent.
 */
package app.feed

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class FeedSubTimeout(
    private val kind: Int,
    private val client: RelayClient,
    private val feedKey: String,
) {
    suspend fun run() {
        // Inside this block, session, feedState and subId resolve on client.
        with(client) {
            when (kind) {
                0 -> {
                    val pending = session
                    var emptyCount = pending.feedItems.value.size
                    // The count follows the size of each newly emitted list.
                    pending.feedItems.collectLatest { emptyCount = it.size }
                }
                1 -> {
                    session.connectionState.collectLatest {}
                }
                else -> {
                    val pending = session
                    // First stage: the relay has 10 s to get past the connection state.
                    delay(10_000)
                    // If the relay is still Connecting at 10 s, the feed fails, and the return
                    // skips the data stage.
                    if (feedState.value is Connecting) {
                        val isPersistent = feedKey in pending.persistentRelays()
                        Log.d("RLC", "[FeedSub] relay feed CONNECTION TIMEOUT for $feedKey (persistent=$isPersistent) — closing sub")
                        feedState.value = Failure("Connection timed out")
                        pending.closeSubscription(subId)
                        // Persistent relays stay connected, and only the subscription is closed.
                        if (!isPersistent) pending.disconnectRelay(feedKey)
                        return
                    }
                    // Second stage: 15 more seconds for the first data to arrive.
                    delay(15_000)
                    // This check runs 25 s after start. Any state other than AwaitingData, such as
                    // data having arrived, leaves the subscription open.
                    if (feedState.value is AwaitingData) {
                        val isPersistent = feedKey in pending.persistentRelays()
                        Log.d("RLC", "[FeedSub] relay feed DATA TIMEOUT for $feedKey (persistent=$isPersistent) — closing sub")
                        feedState.value = NoData
                        pending.closeSubscription(subId)
                        if (!isPersistent) pending.disconnectRelay(feedKey)
                    }
                }
            }
        }
    }
}
