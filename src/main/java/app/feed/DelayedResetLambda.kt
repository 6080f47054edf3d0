/*
 * Runs one of three suspend actions on owner, chosen by caseId: clearing a flag after a delay,
 * collecting NWC events, or loading a page and then running a fetch job on the background context.
 */
package app.feed

import app.events.NwcEventCollector
import app.media.bridge.ServiceWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedResetLambda(
    private val owner: ComposerState, 
    private val caseId: Int
) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                // Cancelling during the three-second wait leaves the flag set.
                delay(3000L)
                val flag = owner.transientFlag
                flag.value = false
            }
            1 -> {
                val events = owner.service.nwcEvents
                val collector = NwcEventCollector(owner, 2)
                events.collect(collector)
            }
            else -> {
                val wrapper = owner.serviceWrapper
                val pageId = owner.pageId
                // The page load finishes before the loaded callback and the state refresh run.
                ServiceWrapper.loadPageWithDefaults(wrapper, pageId, 1, 0L, 12)
                ComposerState.onPageLoaded(owner)
                owner.refreshState()
                val context = owner.backgroundContext
                val job = IndexedFetchJob(owner, null, 3)
                withContext(context, job)
            }
        }
    }
}
