package app.feed

import app.media.bridge.ServiceWrapper
import app.nostr2.EventBuilder
import app.nostr2.EventTag
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.EventRepository2
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.nostr.Closed
import app.nostr.StepOne
import app.nostr2.EventMsg
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The feed controller under the names the Kotlin callers give it. */
typealias ChatSession = ComposerState
typealias FeedController = ComposerState

/**
 * The home feed's controller, which [FeedViewModel4] holds as feedController: the feed shown (its
 * type), the older pages it loads, and the FOR_YOU feed's supplementary fetches (notes the
 * followed accounts reacted to or replied to, notes of the followed hashtags). It works through
 * the view model's relay pool and event repository; [generation] counts the feed's loads, so a
 * fetch started for an older load drops what it finds.
 */
class ComposerState(val viewModel: FeedViewModel4) {
    @JvmField val relayPool: RelayPool = viewModel.relayPool

    /** The pool, read for its count of connected relays. */
    val relayStatus: RelayPool get() = relayPool

    @JvmField val eventRepository: EventRepository2 = viewModel.eventRepository
    val repository: EventRepository2 get() = eventRepository

    /** Waits for the relays' EOSE of the feed's subscriptions. */
    @JvmField val service = ServiceWrapper(relayPool)
    val client: ServiceWrapper get() = service

    /** Sends the older pages' requests to the followed authors' relays. */
    @JvmField val outbox = FeedOutbox(relayPool)

    val scope: CoroutineScope get() = viewModel.scope

    /** The feed shown. */
    @JvmField val selectedFeed = MutableStateFlow(FeedType.FOLLOWS)
    val feedType: MutableStateFlow<FeedType> get() = selectedFeed

    /** The interest sets (kind 30015) of the account, whose hashtags the FOR_YOU feed follows. */
    @JvmField val followed = InterestSets()

    /** True while an older page is loading; a second load waits for it. */
    @JvmField @Volatile var loadingMore = false

    /** The feed's load count; see the class comment. */
    @JvmField @Volatile var generation = 0L

    /** The feed's open subscriptions. */
    @JvmField val activeSubs: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The page loads in flight (their subscription ids), closed by the load when its EOSE came. */
    @JvmField val pendingItems: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        viewModel.scope.launch {
            relayPool.events.collect { relayEvent ->
                val event = relayEvent.event
                if (event.kind == 30015 && event.pubkey == viewModel.activePubkey) followed.update(event)
            }
        }
    }

    /** The relay the RELAY feed shows, and the list (a NIP-51 set) the LIST feed shows (FeedSelection). */
    val selectedRelay: MutableStateFlow<String?> get() = viewModel.feedSelection.selectedRelayUrl
    val selectedList: StateFlow<NostrEvent?> get() = viewModel.feedSelection.selection.selected

    /** The home feed's tab (app.nav.DispatchAction's load of older notes goes by it); TRENDING loads no older pages. */
    @JvmField val sortState = MutableStateFlow(FeedTab.FOLLOWS)

    /** True while the feed is being loaded again (pull to refresh). */
    @JvmField val refreshing = MutableStateFlow(false)

    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    fun setSort(mode: FeedTab) {
        sortState.value = mode
    }

    /** Shows the feed [type] (the callers' names: setMode, setKind), loaded anew. */
    fun selectFeed(type: FeedType) {
        selectedFeed.value = type
        reload()
    }

    fun setMode(type: FeedType) = selectFeed(type)

    /** Loads the feed [type] anew (the follow list changed under it). */
    fun load(type: FeedType) = selectFeed(type)

    /** The feed shown (StartupCoroutine 8 and 15 apply it again before they resubscribe). */
    val feedState: StateFlow<FeedType> get() = selectedFeed

    /** Makes [type] the feed shown, without loading it (see [resubscribe]). */
    fun applyFeedState(type: FeedType) {
        selectedFeed.value = type
    }

    /**
     * Subscribes the feed shown again (after a reconnect, or when the follow list came late): with
     * [refreshFeed] it is loaded anew ([reload]); else only the followed accounts' subscription
     * goes out again (FOLLOWS, FOR_YOU) and the notes shown stay.
     */
    fun resubscribe(refreshFeed: Boolean) {
        if (refreshFeed) {
            reload()
            return
        }
        when (selectedFeed.value) {
            FeedType.FOLLOWS, FeedType.FOR_YOU -> viewModel.subscribeFeed()
            else -> {}
        }
    }

    fun setKind(type: FeedType) = selectFeed(type)

    /**
     * Loads the feed shown again: a new generation, the old subscriptions closed, then the
     * requests of its type: the followed accounts' notes (FOLLOWS; FOR_YOU adds the notes they
     * engaged with and the followed hashtags' notes; TRENDING the notes they reacted to), the
     * extended network's, the followed accounts' articles (READS), one relay's newest notes
     * (RELAY) or a follow set's members' notes (LIST).
     */
    fun reload() {
        val generation = newGeneration()
        clear()
        viewModel.visibleEvents.value = emptyList()
        val follows = viewModel.follows.ids.value.toList()
        // The feed shown starts empty and takes the notes of its type that the store already holds
        // (the relays' answers to a repeated request are dropped as seen by addEvent); the
        // followed accounts' live subscription stays open only for the feeds that show them.
        eventRepository.clearFeed()
        eventRepository.authorFilter.value = null
        refill(selectedFeed.value, follows)
        if (selectedFeed.value != FeedType.FOLLOWS && selectedFeed.value != FeedType.FOR_YOU) relayPool.closeSubscription("feed")
        when (selectedFeed.value) {
            FeedType.FOLLOWS -> viewModel.subscribeFeed()
            FeedType.FOR_YOU -> {
                viewModel.subscribeFeed()
                ne.c0_2.w(scope, null, null, FeedSyncTask(this, generation, null), 3)
            }
            FeedType.TRENDING -> scope.launch { fetchTab(viewModel.explore.trendingMode.value.takeIf { it == ChatRole.REPLIES } ?: ChatRole.REACTIONS, generation) }
            FeedType.EXTENDED_FOLLOWS -> {
                val authors = viewModel.extendedNetworkStore.cache.value?.qualifiedPubkeys?.take(500) ?: emptyList()
                if (authors.isNotEmpty()) request("feed-extended", RelayFilter(kinds = feedKinds, authors = authors, limit = 200))
            }
            FeedType.READS -> if (follows.isNotEmpty()) request("feed-reads", RelayFilter(kinds = listOf(30023), authors = follows, limit = 100))
            FeedType.RELAY -> selectedRelay.value?.let { url ->
                activeSubs.add("relay-feed")
                relayPool.send(url, EventBuilder.buildReq("relay-feed", RelayFilter(kinds = feedKinds, limit = 100)))
            }
            FeedType.LIST -> {
                val authors = selectedList.value?.tags?.filter { it.size >= 2 && it[0] == "p" }?.map { it[1] } ?: emptyList()
                if (authors.isNotEmpty()) request("feed-list", RelayFilter(kinds = feedKinds, authors = authors, limit = 200))
            }
        }
    }

    /**
     * Puts the cached events of feed [type] into the emptied feed: the notes (not replies) of the
     * followed accounts and the account (FOLLOWS, FOR_YOU), of the extended network, of a list's
     * members, the articles of the followed accounts (READS), the notes seen on the relay shown
     * (RELAY). TRENDING's notes come from its own fetch ([fetchTab]).
     */
    private fun refill(type: FeedType, follows: List<String>) {
        val authors: Set<String>? = when (type) {
            FeedType.FOLLOWS, FeedType.FOR_YOU, FeedType.READS -> (follows + listOfNotNull(viewModel.activePubkey)).toSet()
            FeedType.EXTENDED_FOLLOWS -> viewModel.extendedNetworkStore.cache.value?.qualifiedPubkeys?.toSet() ?: emptySet()
            FeedType.LIST -> selectedList.value?.tags?.filter { it.size >= 2 && it[0] == "p" }?.map { it[1] }?.toSet() ?: emptySet()
            FeedType.RELAY -> null
            FeedType.TRENDING -> return
        }
        val relay = selectedRelay.value
        for (event in eventRepository.eventsById.values) {
            val kindMatches = if (type == FeedType.READS) event.kind == 30023 else event.kind == 1 &&
                event.tags.none { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }
            if (!kindMatches || !eventSource.accepts(event)) continue
            if (authors != null && event.pubkey !in authors) continue
            if (authors == null && (relay == null || relay !in eventRepository.getSeenOnRelays(event.id))) continue
            eventRepository.binaryInsert(event)
        }
    }

    /** Closes the feed's open subscriptions (the screen left it with no page load in flight). */
    fun clear() {
        for (subId in activeSubs) relayPool.closeSubscription(subId)
        activeSubs.clear()
    }

    /** A new load of the feed: fetches of the older loads drop what they find. */
    fun newGeneration(): Long = ++generation

    /** The home feed's filter chip (all notes, text only, gallery, polls). */
    @JvmField val filter = MutableStateFlow(FeedFilter.ALL)

    /** The kinds the feed shows under [filter]; see [FeedEventSource]. */
    @JvmField val eventSource = FeedEventSource(this)

    /**
     * Starts the feed shown afresh before its filter changes: its subscriptions closed, a new
     * generation (older fetches drop what they find) and no notes shown.
     */
    fun reset() {
        clear()
        newGeneration()
        viewModel.visibleEvents.value = emptyList()
    }

    /** The event kinds the feed keeps: null keeps every kind. */
    class FeedEventSource(private val controller: ComposerState) {
        val kinds = MutableStateFlow<Set<Int>?>(null)

        /** Keeps only notes of [kinds] (null: all) and loads the feed again. */
        fun setKindFilter(kinds: Set<Int>?) {
            this.kinds.value = kinds
            controller.reload()
        }

        /** True when [event] passes the kinds filter. */
        fun accepts(event: NostrEvent): Boolean = kinds.value?.contains(event.kind) ?: true
    }

    /** Puts [events] (an older page) into the feed shown, newest first, each note once. */
    fun appendEvents(events: List<NostrEvent>) {
        val shown = viewModel.visibleEvents.value
        val ids = shown.mapTo(HashSet()) { it.id }
        viewModel.visibleEvents.value = (shown + events.filter { eventSource.accepts(it) && ids.add(it.id) }).sortedByDescending { it.createdAt }
    }

    /**
     * FOR_YOU: asks for the followed accounts' reactions ([ChatRole.REACTIONS], kind 7) or replies
     * (any other role, kind 1) of the last day, and then for the notes they point at ("e" tags),
     * unless a newer load started meanwhile.
     */
    suspend fun fetchTab(role: ChatRole, generation: Long) {
        val authors = viewModel.follows.ids.value.toList()
        if (authors.isEmpty()) return
        val reactions = role == ChatRole.REACTIONS
        val subId = if (reactions) "foryou-reactions" else "foryou-replies"
        val since = System.currentTimeMillis() / 1000L - 86400L
        // The answers are taken from the relay's messages in their order, up to its EOSE (the
        // repository keeps no reactions by id, only their counts).
        val found = ConcurrentHashMap<String, NostrEvent>()
        val page = scope.async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(8_000L) {
                relayPool.messages.first { (_, message) ->
                    if (message is EventMsg && message.subscriptionId == subId) found[message.event.id] = message.event
                    (message is StepOne && message.subscriptionId == subId) || (message is Closed && message.subscriptionId == subId)
                }
            }
        }
        request(subId, RelayFilter(kinds = listOf(if (reactions) 7 else 1), authors = authors, since = since, limit = 200))
        page.await()
        relayPool.closeSubscription(subId)
        activeSubs.remove(subId)
        if (generation != this.generation) return
        val kind = if (reactions) 7 else 1
        val targets = found.values
            .filter { it.kind == kind && it.pubkey in authors }
            .mapNotNull { event -> event.tags.lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1) }
            .distinct()
        // A note the store holds already is put in the feed at once: the relay's answer would be dropped as seen.
        for (id in targets) eventRepository.getEvent(id)?.let { eventRepository.binaryInsert(it) } ?: eventRepository.requestEvent(id, emptyList())
    }

    /** Sends [filter] as the feed's subscription [subId] to every relay of the pool. */
    fun request(subId: String, filter: RelayFilter) {
        activeSubs.add(subId)
        relayPool.send(EventBuilder.buildReq(subId, filter))
    }

    /** The account's interest sets by d tag (the newest of each). */
    class InterestSets {
        @JvmField val tagsByKey = LinkedHashMap<String, EventTag>()

        fun update(event: NostrEvent) {
            val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return
            synchronized(tagsByKey) {
                val current = tagsByKey[dTag]
                if (current != null && current.createdAt >= event.createdAt) return
                val name = event.tags.firstOrNull { it.size >= 2 && it[0] == "title" }?.get(1) ?: dTag
                val hashtags = event.tags.filter { it.size >= 2 && it[0] == "t" }.mapTo(LinkedHashSet()) { it[1].lowercase() }
                tagsByKey[dTag] = EventTag(dTag, name, hashtags, event.createdAt)
            }
        }
    }

    companion object {
        /** The feed's kinds: notes and reposts. */
        @JvmField val feedKinds: List<Int> = listOf(1, 6)
        @JvmField val DEFAULT_KINDS: List<Int> = feedKinds

        /**
         * FOR_YOU: asks for the last notes of a batch of followed [hashtags] since [since]
         * (subscription "foryou-tags-[batch]"), for the feed's load [generation].
         */
        @JvmStatic
        suspend fun fetch(controller: ComposerState, hashtags: List<Any?>, since: Long, generation: Long, batch: Int) {
            if (generation != controller.generation || hashtags.isEmpty()) return
            val subId = "foryou-tags-$batch"
            controller.request(subId, RelayFilter(kinds = feedKinds, tTags = hashtags.map { it.toString() }, since = since, limit = 100))
            controller.service.loadPageWithDefaults(subId, 1, 8_000L)
            controller.relayPool.closeSubscription(subId)
            controller.activeSubs.remove(subId)
        }
    }
}
