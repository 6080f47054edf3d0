/*
 * Gathers follow lists for a feed. collectUntilTarget launches a collector and an EOSE watcher on
 * a subscription opened with a minimum of 15 results, then polls the store every 200 ms until
 * coverage is met, all EOSEs arrive, arrivals stall or 5 seconds pass, and cancels both helpers.
 * run passes the signer's pubkey, the constructor values and a ScheduleAction callback to
 * ProofOfWork.mineNonce and returns its result.
 */
package app.feed

import android.util.Log
import app.nostr.ProofOfWork
import app.nostr2.Signer
import app.repo.ContactSession
import app.repo.EventSubscription
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FollowListFetchCoroutine(
    private val signer: Signer,
    private val count: Int,
    private val feedId: String,
    private val followLists: List<String>,
    private val targetCoverage: Int,
    private val startTime: Long,
    private val store: EventSubscription,
    private val collected: EventPublisher,
    private val deadline: Long,
) {
    // Waits until enough follow lists arrived, all EOSEs came in, arrivals stall or the timeout passes.
    suspend fun collectUntilTarget(
        store: ContactSession,
        feedId: String,
        targetCoverage: Int,
        collected: ArrayList<String>,
    ) = coroutineScope {
        val timeoutMs = 5000L
        val graceMs = 1500L
        val minResults = 15

        val resultsCollector = launch {
            store.collectFollowLists(collected)
        }

        val subResult = store.relayClient.openSubscription(minResults, feedId)

        val eoseWatcher = async {
            store.awaitEose(subResult)
        }

        var lastArrivalMs = System.currentTimeMillis()
        // This local deadline shadows the constructor field; the 5 s limit counts from this line.
        val deadline = System.currentTimeMillis() + timeoutMs
        var lastCount = 0

        while (System.currentTimeMillis() < deadline) {
            val currentCount = store.followLists.size

            if (currentCount != lastCount) {
                lastArrivalMs = System.currentTimeMillis()
                lastCount = currentCount
            }

            if (currentCount >= targetCoverage) {
                Log.d(
                    "ExtendedNetworkRepo",
                    "Follow list coverage target met: $currentCount/$targetCoverage"
                )
                break
            }

            if (eoseWatcher.isCompleted) {
                Log.d("ExtendedNetworkRepo", "All EOSE received, $currentCount follow lists collected")
                break
            }

            // A stall needs at least one list: once lists have arrived, 1500 ms without a new one
            // ends the wait, so a last arrival at 1.0 s ends it near 2.6 s; with none it waits for
            // EOSE or the timeout.
            if (currentCount > 0 && System.currentTimeMillis() - lastArrivalMs > graceMs) {
                Log.d("ExtendedNetworkRepo","Follow list fetch stalled at ${currentCount}/${collected.size}, proceeding")
                break
            }

            delay(200)
        }

        // Cancelling both helpers lets coroutineScope return; otherwise it would wait for the
        // collector and watcher to finish.
        eoseWatcher.cancel()
        resultsCollector.cancel()
    }

    suspend fun run(): Any? {
        val pubkey = signer.pubkey()
        val callback = ScheduleAction(
            subscriptionStore = store,
            collectedValue = collected,
            queryStartMs = deadline,
            feedId = count,
            targetCoverage = targetCoverage,
        )
        return ProofOfWork.mineNonce(pubkey, count, feedId, followLists, targetCoverage, startTime, callback)
    }

}
