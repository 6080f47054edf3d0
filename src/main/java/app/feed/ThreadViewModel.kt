package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.bridge.ServiceWrapper
import app.nostr.EventTags
import app.nostr.ReplyEvents
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.ReactionStore
import app.repo.RelayListStore
import app.thread.Post
import app.thread.ReplyItem
import app.thread.buildFlatList
import app.ui.screen.CacheStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

/**
 * Keeps the state of one thread screen and exposes it as StateFlows. The entry in eventsById whose
 * id equals userPubkey is treated as the thread's root. Every other event hangs under its reply
 * target, or under that root key when the target is not loaded.
 */
class ThreadViewModel : ViewModel() {
    /**
     * Its pubkey picks the relays that subscribeReactions sends its reaction requests to.
     */
    val rootEvent = MutableStateFlow<NostrEvent?>(null)
    val threadItems = MutableStateFlow<List<ReplyItem>>(emptyList())
    val threadItemsState get() = threadItems
    val loadingFlow = MutableStateFlow(true)
    val loadingState get() = loadingFlow
    /**
     * Starts at -1. rebuildItems only ever writes an index of 0 or more, so -1 means no focused
     * post has been located yet.
     */
    val scrollIndex = MutableStateFlow<Int?>(-1)
    val scrollIndexState get() = scrollIndex
    /** The thread screen's name for [scrollIndex]. */
    val scrollToIndex get() = scrollIndex
    /**
     * Events held back by the content filter, newest first. Each one is paired with 0.
     */
    val pendingItems = MutableStateFlow<List<Pair<NostrEvent, Int>>>(emptyList())
    val pendingItemsState get() = pendingItems
    val refreshing = MutableStateFlow(false)
    val refreshingState get() = refreshing
    /**
     * Holds every loaded thread event by id. Its insertion order is the order that rebuildItems
     * and subscribeReactions walk the events.
     */
    internal val eventsById = LinkedHashMap<String, NostrEvent>()
    internal var userPubkey = ""
    /**
     * Handed to buildFlatList along with the reply map to shape the flattened list.
     */
    internal val expandedIds = LinkedHashSet<String>()
    /**
     * Ids of the open reaction subscriptions. They are closed and cleared at the start of each
     * subscribeReactions call and in onCleared.
     */
    internal val pendingSubIds = mutableListOf<String>()
    /**
     * Authors already queued for scoring. rebuildItems leaves these out of unknownPubkeys, so each
     * author is queued at most once.
     */
    internal val pendingFetchIds = LinkedHashSet<String>()
    internal val seenPubkeys = LinkedHashSet<String>()
    internal val ignoredIds = LinkedHashSet<String>()
    internal var pageCount = 0
    internal var focusId: String? = null
    /** The note the thread was opened on ([focusId]), as the thread's action buttons name it. */
    val selectedId: String? get() = focusId
    /**
     * reloadThread reads this value, so it must be assigned before the first reload.
     */
    internal lateinit var pendingId: String
    var mutedList: BookmarkStore? = null
    internal var mutedFilter: FollowList? = null
    internal var reactionsJob: Job? = null
    internal var store: EventRepository2? = null
    internal var fetcher: ServiceWrapper? = null
    internal var scoreCalc: ServiceWrapper? = null
    internal var zapsJob: Job? = null
    internal var notesJob: Job? = null
    internal var profileJob: Job? = null
    internal var reloadJob: Job? = null
    internal var accountData: ReactionStore? = null
    internal var relayPool: RelayPool? = null
    internal var relayListStore: RelayListStore? = null
    internal var followListStore: CacheStore? = null
    internal var rootEventId: String? = null
    internal var metadataJob: Job? = null

    /**
     * Closes the earlier reaction subscriptions before opening new ones. Then it records reply
     * links in the repository and requests kinds 5, 7, 6, 1018 and 9735 for the root and for every
     * other loaded event.
     */
    internal suspend fun subscribeReactions(
        pool: RelayPool,
        repo: EventRepository2,
        eventFetcher: ServiceWrapper
    ) {
        // Close the previous reaction subscriptions
        for (subId in pendingSubIds) pool.closeSubscription(subId)
        pendingSubIds.clear()

        val eventIds = eventsById.keys.toList()
        // With no events, the old subscriptions are still closed but none are opened.
        if (eventIds.isEmpty()) return

        // Build reply index
        for (event in eventsById.values) {
            // The root and hidden events get no reply link. An event with no reply target is
            // linked under the root key.
            if (event.id != userPubkey && !shouldHide(event)) {
                val parentId = event.findReplyId() ?: userPubkey
                repo.addReply(parentId, event.id)
            }
        }

        seenPubkeys.addAll(eventIds)

        // When no root event is loaded this is null, and sendRequest then sends nothing.
        val followedPubkeys = rootEvent.value?.pubkey

        // Reactions to the root, sent to the root author's relays
        pendingSubIds += "thread-reactions"
        sendRequest(
            pool, "thread-reactions",
            RelayFilter(
                kinds = listOf(5, 7, 6, 1018, 9735),
                eTags = listOf(userPubkey)
            ),
            followedPubkeys
        )
        // Called after the request under the same subscription id that was just sent.
        eventFetcher.queryWithDefaults("thread-reactions", 3500L)

        // Reactions to the remaining events, in batches of 50
        val otherIds = eventIds.filter { it != userPubkey }
        if (otherIds.isNotEmpty()) {
            val pageKinds = listOf(5, 7, 6, 1018, 9735)
            // For example, 120 other ids give batches of 50, 50 and 20, sent as
            // thread-reactions-1, -2 and -3.
            otherIds.chunked(50).forEachIndexed { index, batch ->
                val subId = "thread-reactions-${index + 1}"
                pendingSubIds += subId
                sendRequest(pool, subId, RelayFilter(kinds = pageKinds, eTags = batch), followedPubkeys)
            }
        }
    }

    override fun onCleared() {
        reactionsJob?.cancel()
        profileJob?.cancel()
        reloadJob?.cancel()
        zapsJob?.cancel()
        notesJob?.cancel()
        metadataJob?.cancel()
        // The root, reply and reaction subscriptions are closed only when a pool was set. The id
        // list is cleared either way.
        relayPool.let { pool ->
            if (pool != null) {
                pool.closeSubscription("thread-root")
                pool.closeSubscription("thread-replies")
                for (subId in pendingSubIds) pool.closeSubscription(subId)
            }
        }
        pendingSubIds.clear()
    }

    /**
     * Only kind-1 events can be hidden. That happens when the store marks the id hidden, or when
     * ReplyEvents.hasKind1111Tag reports a match, using the kinds of the loaded events as its
     * lookup.
     */
    private fun shouldHide(event: NostrEvent): Boolean {
        if (event.kind != 1) return false
        if (store?.isHidden(event.id) == true) return true
        return ReplyEvents.hasKind1111Tag(event) { eventsById[it]?.kind }
    }

    /**
     * Rebuilds the visible list in one pass. Events are skipped or held back, the rest are grouped
     * by parent, children are sorted, and the list is flattened. Last, scrollIndex is moved to the
     * focused post.
     */
    internal fun rebuildItems() {
        val replyMap = mutableMapOf<String, MutableList<NostrEvent>>()
        val zapStore = store?.zapReceiptStore
        val shouldFilter = accountData?.filterEnabled?.value == true
        val pendingEvents = mutableListOf<NostrEvent>()
        val unknownPubkeys = mutableSetOf<String>()

        // Each check drops the event from both the thread and the held-back list.
        for (event in eventsById.values) {
            if (event.id == userPubkey) continue
            if (zapStore?.contains(event.id) == true) continue
            if (mutedList?.contains(event.pubkey) == true) continue
            if (EventTags.isQuote(event)) continue
            if (store?.isMutedAuthor(event.kind, event.pubkey) == true) continue
            if (shouldHide(event)) continue

            // While filtering is on, an event is shown right away in several cases: no fetcher is
            // set, its author matches rootEventId, or the author is in mutedFilter or in
            // allowedPubkeys. Otherwise its cached score decides.
            if (shouldFilter) {
                val showContent = when {
                    fetcher == null -> true
                    event.pubkey == rootEventId -> true
                    mutedFilter?.contains(event.pubkey) == true -> true
                    accountData?.allowedPubkeys?.contains(event.pubkey) == true -> true
                    else -> {
                        // The score lookup takes the author's number of stored events along with
                        // the pubkey.
                        val postCount = store?.getEventsByAuthor(event.pubkey)?.size ?: 0
                        val distrustScore = scoreCalc?.getCachedScore(postCount, event.pubkey)
                        if (distrustScore != null) {
                            // A score of 0.7 or more holds the event back. For example, 0.7 is
                            // held and 0.69 is shown.
                            !(distrustScore >= 0.7f)
                        } else {
                            // With no cached score the event is shown for now, and its author is
                            // queued for scoring.
                            if (event.pubkey !in pendingFetchIds) unknownPubkeys += event.pubkey
                            true
                        }
                    }
                }
                if (!showContent) {
                    pendingEvents.add(event)
                    continue
                }
            }

            // A reply whose target is not loaded is placed under the root instead of being
            // dropped.
            var parentId = event.findReplyId() ?: userPubkey
            if (parentId != userPubkey && parentId !in eventsById) {
                parentId = userPubkey
            }
            replyMap.getOrPut(parentId) { mutableListOf() }.add(event)
        }

        if (pendingEvents.size > 1) pendingEvents.sortByDescending { it.createdAt }
        pendingItems.value = pendingEvents.map { event -> event to 0 }
        if (unknownPubkeys.isNotEmpty()) {
            // Authors are marked before the launch. An author skipped because a dependency is null
            // is still not queued again.
            pendingFetchIds.addAll(unknownPubkeys)
            val fetcher = fetcher
            val calc = scoreCalc
            val followRepo = store
            if (fetcher != null && calc != null && followRepo != null) {
                // Scoring runs off the main thread. Its results are not applied here.
                viewModelScope.launch(Dispatchers.Default) {
                    fetcher.userList(
                        unknownPubkeys.toSet(),
                        followRepo.getAllFollowLists(),
                        followRepo.getAllFollowLists().mapValues { it.value.toSet() },
                        userPubkey,
                        calc
                    ) { false }
                }
            }
        }

        for (childList in replyMap.values) {
            // Siblings are sorted newest first. Lists with one entry are left as they are.
            if (childList.size > 1) childList.sortByDescending { it.createdAt }
        }

        val parentPost = eventsById[userPubkey]
        // buildFlatList receives a copy of the map.
        val items = buildFlatList(userPubkey, parentPost, LinkedHashMap(replyMap), expandedIds, focusId)
        threadItems.value = items

        val target = focusId
        if (target != null) {
            // Only a Post whose event id equals focusId counts. If none matches, the scroll index
            // is left unchanged.
            val index = items.indexOfFirst { it is Post && it.event.id == target }
            if (index >= 0) scrollIndex.value = index
        }
    }

    /** Ids of thread events that arrived and are not in the items yet (guarded by the set itself). */
    internal val pendingIds = LinkedHashSet<String>()

    /** Puts the events that arrived into the thread's items. */
    internal fun processPending() {
        // The set is cleared under its own lock, and the full list is then rebuilt from
        // eventsById.
        synchronized(pendingIds) { pendingIds.clear() }
        rebuildItems()
    }

    internal fun reloadThread() {
        // Cancelling the previous job first means only one reload runs at a time.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            FollowListSync.invoke(this@ThreadViewModel, pendingId)
        }
    }

    private fun sendRequest(
        pool: RelayPool,
        subId: String,
        filter: RelayFilter,
        authorPubkey: String?
    ) {
        // Builds the relay message as the JSON array ["REQ", subId, filter].
        val message = buildJsonArray {
            add("REQ")
            add(subId)
            add(filter.toJson())
        }.toString()
        // The request only goes to the author's relays
        val senderId = authorPubkey ?: return
        // Uses the author's read relays. If those are missing or empty, it falls back to
        // followListStore's relays for the author. If both are missing or empty, nothing is sent.
        val relays = relayListStore?.getReadRelays(senderId)
            ?.ifEmpty { null }
            ?: followListStore?.getRelays(senderId)
                ?.ifEmpty { null }?.toList()
            ?: emptyList()
        for (relay in relays) {
            pool.sendToRelay(relay, message)
        }
    }

    companion object {
        /** [subscribeReactions] of the given view model, in the static form its resume frame calls. */
        @JvmStatic
        suspend fun subscribeReactions(viewModel: ThreadViewModel, pool: RelayPool?, repo: EventRepository2?, eventFetcher: ServiceWrapper?) =
            viewModel.subscribeReactions(pool!!, repo!!, eventFetcher!!)
    }

    /** The anchors the thread was already reloaded for (a scroll to one reloads it once). */
    val loadedAnchors: MutableSet<String> = LinkedHashSet()

    /** Loads the thread again. */
    fun refresh() = reloadThread()
}
