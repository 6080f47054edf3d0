package app.feed

import app.relay.RelayPool
import app.repo.EventRepository2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The follow-list import of [FeedViewModel4] (its actionController): the signed list goes to the
 * relays of [relayPool] and into [eventCache]; a failed import keeps its text in [errorFlow] for
 * a retry, [loadingFlow] is true while one runs, [jobHandle] is its job.
 */
class MentionPart(private val viewModel: FeedViewModel4) {
    @JvmField val relayPool: RelayPool = viewModel.relayPool
    @JvmField val eventCache: EventRepository2 = viewModel.eventRepository
    @JvmField val errorFlow = MutableStateFlow<String?>(null)
    @JvmField val loadingFlow = MutableStateFlow(false)
    @JvmField var jobHandle: Job? = null
    val scope: CoroutineScope get() = viewModel.scope

    /** The view model whose account the import is for (its signer and follows). */
    val session: FeedViewModel4 get() = viewModel
}
