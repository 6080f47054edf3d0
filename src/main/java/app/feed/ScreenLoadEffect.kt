package app.feed

import app.nav.feed
import app.nostr.OutboxRouter
import app.relay.NoteFilter
import kotlinx.coroutines.CoroutineScope

/**
 * The note routes' load effects (RouteScreens), by [kind]; the fields hold what that kind
 * captured, the continuation slot of the compiled lambda is always null here:
 * - 8, the thread route: the thread of the event [key] loads into its ThreadViewModel over the
 *   main view model's relays and event store (FollowListSync);
 * - 9, the hashtag route: the notes tagged [key] load into its HashtagViewModel, and the route's
 *   follow state names that tag.
 */
class ScreenLoadEffect private constructor(
    val appState: FeedViewModel4,
    val screenModel: Any,
    val key: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(appState: FeedViewModel4, thread: ThreadViewModel, eventId: String, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(appState, thread, eventId, kind)

    constructor(hashtag: HashtagViewModel, tag: String, appState: FeedViewModel4, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(appState, hashtag, tag, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val thread = screenModel as ThreadViewModel
                thread.relayPool = appState.relayPool
                thread.store = appState.eventRepository
                thread.relayListStore = appState.zapManager
                thread.pendingId = key
                FollowListSync.invoke(thread, key)
            }
            else -> {
                appState.feed.show(listOf(key))
                loadHashtags(appState, screenModel as HashtagViewModel, listOf(key), key)
            }
        }
    }

    companion object {
        /**
         * Starts [viewModel]'s load of [tags] under the title [title], over the main view model's
         * relays, event store and mute list; the outbox holder carries the pool, the relay lists
         * and the relay hints as the outbox role keeps them.
         */
        @JvmStatic
        fun loadHashtags(appState: FeedViewModel4, viewModel: HashtagViewModel, tags: List<String>, title: String) {
            viewModel.loadHashtag(
                tags, title, appState.relayPool, appState.eventRepository, appState.bookmarkStore,
                OutboxRouter(appState.relayPool, appState.zapManager, appState.relayHints, null), NoteFilter(),
            )
        }
    }
}
