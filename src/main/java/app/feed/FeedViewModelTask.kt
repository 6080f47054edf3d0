/*
 * Runs one coroutine body against a FeedViewModel4, chosen by the label fixed at construction: it
 * collects one of the view model's flows, calls its methods, or runs a fixed sequence of steps.
 */
package app.feed

import android.util.Log
import app.common.RefCollector
import app.util.FeedMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import f1.*

/** Coroutine bodies launched by [FeedViewModel4], chosen by [label]. */
class FeedViewModelTask(private val context: FeedViewModel4, private val label: Int) : suspend (CoroutineScope) -> Unit {
    /** The callers' form (HomeScreen, ComposableRoute): the continuation is the launch's own. */
    constructor(context: FeedViewModel4, completion: kotlin.coroutines.Continuation<*>?, label: Int) : this(context, label)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any label outside 0 through 8 falls to the else branch and subscribes interests.
        when (label) {
            // collect suspends until the flow completes or the scope is cancelled.
            0 -> context.safetyFilterStore.filterState.collect(FeedViewModelCollector(context, 0))
            1 -> context.extendedNetworkStore.networkState.collect(FeedViewModelCollector(context, 1))
            2 -> context.initRelays2()
            3 -> {
                // Fetch, mark and count run in this order, and the IO worker starts only after the
                // counter is bumped.
                context.serviceWrapper.fetchBookmarkSet("fetch-bookmarks")
                context.serviceWrapper.markFetched("fetch-bookmarks")
                context.account.bookmarkRefreshCount.value++
                withContext(context.ioDispatcher, FeedViewModelWorker(context, null, 1))
            }
            4 -> {
                // Each shutdown has its own try, so a failure is logged and the remaining
                // shutdowns still run; a null eventPersistence is skipped.
                try {
                    context.eventPersistence?.shutdown()
                } catch (e: Exception) {
                    Log.w("FeedVM", "Event persistence shutdown failed", e)
                }
                try {
                    context.profileStore.persistence.shutdown()
                } catch (e: Exception) {
                    Log.w("FeedVM", "Profile persistence shutdown failed", e)
                }
                try {
                    context.zapManager.shutdown()
                } catch (e: Exception) {
                    Log.w("FeedVM", "Relay list persistence shutdown failed", e)
                }
            }
            5 -> context.primaryEvents.collect(FeedMode.PRIMARY)
            6 -> context.secondaryEvents.collect(FeedMode.SECONDARY)
            7 -> {
                val ref = kotlin.jvm.internal.u()
                context.session.stateFlow.collect(RefCollector(ref, 4))
            }
            8 -> {
                // Clearing waits until any pending job finishes; with no job it happens at once.
                context.pendingJob?.join()
                context.clearPendingAction()
            }
            else -> context.subscribeInterests()
        }
    }
}
