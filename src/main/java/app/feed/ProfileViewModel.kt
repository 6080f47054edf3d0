/*
 * Holds a profile screen's state as StateFlows and loads one user's notes and replies from Nostr
 * relays. loadProfileFeed increments a page counter, clears the list and launches loadFeedPage.
 * That sends a REQ, waits for the relay to report connected, collects events into posts or
 * replies, and closes the subscription when the sync engine or EOSE says it is done. It then asks
 * for reactions, reposts, zaps and replies on every loaded id. loadMorePosts and loadMoreReplies
 * page backwards with an until cursor, and closeSubscriptions, run from onCleared, closes every
 * recorded subscription id and cancels the page jobs.
 */
package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.media.bridge.ServiceWrapper
import app.nostr.RelayClient
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.AccountStore
import app.repo.EventRepository2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

class ProfileViewModel(app: Application) : AndroidViewModel(app) {

    private val profileCache = AccountStore(app)

    /**
     * Public and writable, unlike the other backing flows; profile is its read-only view.
     */
    val _profile = MutableStateFlow<ResourceRecord?>(null)
    val profile: StateFlow<ResourceRecord?> = _profile

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _notes = MutableStateFlow<List<NostrEvent>>(emptyList())
    val notes: StateFlow<List<NostrEvent>> = _notes

    private val _pins = MutableStateFlow<List<NostrEvent>>(emptyList())
    val pins: StateFlow<List<NostrEvent>> = _pins
    private val notesById = mutableMapOf<String, ResourceRecord>()
    private val repliesById = mutableMapOf<String, ResourceRecord>()
    private val reactionsById = mutableMapOf<String, ResourceRecord>()
    private val zapsById = mutableMapOf<String, ResourceRecord>()
    private val pinsById = mutableMapOf<String, ResourceRecord>()
    private val trackedIds = LinkedHashSet<String>()

    // Feed sortation modes
    private val _sort = MutableStateFlow(FeedSortMode.RECENCY)
    val sort: StateFlow<FeedSortMode> = _sort
    private val _filter = MutableStateFlow(FeedSortMode.RECENCY)
    val filter: StateFlow<FeedSortMode> = _filter
    private val _posts = MutableStateFlow<List<NostrEvent>>(emptyList())
    val posts: StateFlow<List<NostrEvent>> = _posts
    private val _replies = MutableStateFlow<List<NostrEvent>>(emptyList())
    val replies: StateFlow<List<NostrEvent>> = _replies
    private val _reposts = MutableStateFlow<List<ResourceRecord>>(emptyList())
    val reposts: StateFlow<List<ResourceRecord>> = _reposts
    private val _mutes = MutableStateFlow<List<ResourceRecord>>(emptyList())
    val mutes: StateFlow<List<ResourceRecord>> = _mutes
    private val _mutesLoading = MutableStateFlow(false)
    val mutesLoading: StateFlow<Boolean> = _mutesLoading
    private val _bookmarks = MutableStateFlow<List<ResourceRecord>>(emptyList())
    val bookmarks: StateFlow<List<ResourceRecord>> = _bookmarks
    private val _repliesLoading = MutableStateFlow(false)
    val repliesLoading: StateFlow<Boolean> = _repliesLoading
    private val _relays = MutableStateFlow<List<String>>(emptyList())
    val relays: StateFlow<List<String>> = _relays
    private val _lists = MutableStateFlow<List<ResourceRecord>>(emptyList())
    val lists: StateFlow<List<ResourceRecord>> = _lists
    private val _listsLoading = MutableStateFlow(false)
    val listsLoading: StateFlow<Boolean> = _listsLoading
    /**
     * Hands out the writable flow so code outside this class can drive the lists spinner.
     */
    internal val listsLoadingFlow: MutableStateFlow<Boolean> get() = _listsLoading
    private val _notesLoading = MutableStateFlow(false)
    val notesLoading: StateFlow<Boolean> = _notesLoading
    /** The sort menu's writable states under the names app.wallet.ui.FeedModeAction uses. */
    internal val sortFlow: MutableStateFlow<FeedSortMode> get() = _sort
    internal val filterFlow: MutableStateFlow<FeedSortMode> get() = _filter
    internal val repostsFlow: MutableStateFlow<List<ResourceRecord>> get() = _reposts
    internal val notesLoadingFlow: MutableStateFlow<Boolean> get() = _notesLoading
    internal val mutesFlow: MutableStateFlow<List<ResourceRecord>> get() = _mutes
    internal val mutesLoadingFlow: MutableStateFlow<Boolean> get() = _mutesLoading

    // Follows & followers
    private val _follows = MutableStateFlow<Set<String>>(emptySet())
    val follows: StateFlow<Set<String>> = _follows
    internal val followsFlow: MutableStateFlow<Set<String>> get() = _follows
    val followers = MutableStateFlow<List<ProfileData>>(emptyList())
    private val _zaps = MutableStateFlow<List<ResourceRecord>>(emptyList())
    @Suppress("unused") val zaps: StateFlow<List<ResourceRecord>> = _zaps

    private val _maxCount = MutableStateFlow(0)
    @Suppress("unused") val maxCount: StateFlow<Int> = _maxCount

    /**
     * When relayConnection is null, loadProfileFeed, loadMorePosts and loadMoreReplies return
     * without sending anything; when subscriptionManager is null, requests go out as raw REQ
     * frames.
     */
    var relayConnection: RelayPool? = null
    var accountStore: EventRepository2? = null
    var syncEngine: ServiceWrapper? = null
    var subscriptionManager: RelayClient? = null

    // Extra targets for multiplexed requests
    var followedPubkeys: List<String> = emptyList()
    var feedJob: Job? = null
    var userPubkey = ""

    // ALL subscription IDs -- tracked for cleanup
    private val activeSubscriptionIds = mutableListOf<String>()
    /**
     * Other code adds ids here; closeSubscriptions closes each one and empties the list.
     */
    internal val pendingSubscriptionIds = mutableListOf<String>()

    // Pagination cursors
    var earliestPostTime = Long.MAX_VALUE
    var earliestReplyTime = Long.MAX_VALUE
    var loadingPosts = false
    var loadingReplies = false
    /**
     * Generation counters: each loadProfileFeed call increments one before launching, and a
     * running loadFeedPage stops touching state once the counter no longer equals its pageAtStart.
     */
    var notesPage = 0
    var repliesPage = 0
    var pinsPage = 0
    var notesJob: Job? = null
    var repliesJob: Job? = null
    var pinsJob: Job? = null

    // Followers tab: the load (CoroutineTask kind 16) and its fetch (FollowersFetcher)
    val followersLoading = MutableStateFlow(false)
    var followersJob: Job? = null
    /** The followers fetch's generation: the fetch compares it as [pinsPage]. */
    var followersRequestId: Int
        get() = pinsPage
        set(value) { pinsPage = value }
    val relayPool: RelayPool? get() = relayConnection
    val pubkey: String get() = userPubkey

    /** The last follower profile (kind 0) the fetch received; it joins [followers] once per author. */
    var latestFollower: NostrEvent? = null
        set(value) {
            field = value
            val profile = value?.let { ProfileData.parse(it) } ?: return
            if (followers.value.none { it.pubkey == profile.pubkey }) followers.value = followers.value + profile
        }

    var lastPostsTime = 0L
    var lastRepliesTime = 0L
    var lastZapsTime = 0L

    /**
     * Load one page of the user's feed from a relay.
     * 1. Send the REQ and wait for the relay, up to 3 attempts
     * 2. Collect events while the subscription runs
     * 3. Close the subscription when it is done
     * 4. Request engagement for the loaded events
     */
    internal suspend fun loadFeedPage(
        ws: RelayPool,
        url: String,
        subId: String,
        pageAtStart: Int,
        isMain: Boolean
    ) {
        // Checked before each attempt, during each connection wait and for every event, so a newer
        // page request makes this one give up without writing.
        val alive = { if (isMain) notesPage == pageAtStart else repliesPage == pageAtStart }
        val setLoading: (Boolean) -> Unit = { loading ->
            if (isMain) {
                _notesLoading.value = loading
            } else {
                _repliesLoading.value = loading
            }
        }

        // The main feed asks for kinds 1 and 1111, the other only kind 1, both limited to 100
        // events by userPubkey.
        val filter = if (isMain) {
            RelayFilter(kinds = listOf(1, 1111), authors = listOf(userPubkey), limit = 100)
        } else {
            RelayFilter(kinds = listOf(1), authors = listOf(userPubkey), limit = 100)
        }

        // Step 1: Send the REQ and wait for the relay, retrying up to 3 times
        var connected = false
        // The first attempt sends without reconnecting; later ones reconnect and pause 1.5 s
        // first. Each attempt polls isConnected every 200 ms for 5 s, so three failures take about
        // 3 × 5 + 2 × 1.5 = 18 s.
        for (attempt in 0 until 3) {
            if (!alive()) { setLoading(false); return }
            if (attempt > 0) {
                ws.reconnect(url)
                delay(1500L)
            }
            val reqMsg = buildJsonArray {
                add("REQ")
                add(subId)
                add(filter.toJson())
            }
            ws.sendToRelay(url, reqMsg.toString())
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                if (!alive()) { setLoading(false); return }
                if (ws.isConnected(url)) {
                    connected = true
                    break
                }
                delay(200)
            }
            if (connected) break
        }

        // After three failed attempts the spinner is cleared and neither collection nor engagement
        // runs.
        if (!connected) {
            setLoading(false)
            return
        }

        // Holds ids seen by this page so an event delivered twice, or by several relays, is added
        // to the list once.
        val eventIds = mutableSetOf<String>()

        // Step 2: Watch for events in background, collecting at once: a relay that answers at once
        // (its EOSE already in) ends the wait below before a queued collector would have started
        val countJob = viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            ws.eventsFor(subId).collect { event ->
                if (alive() && eventIds.add(event.id)) {
                    val feed = if (isMain) _posts else _replies
                    feed.value = feed.value + event
                }
            }
        }

        // 15-second timeout
        val timeoutJob = viewModelScope.launch {
            delay(15000L)
            if (alive()) setLoading(false)
        }

        // Step 3: Wait for the subscription through the sync engine, or up to 15 seconds directly
        val engine = syncEngine
        // The finally block runs on cancellation too, so when loadProfileFeed cancels this job the
        // collector and timer stop and the subscription is still closed.
        try {
            if (engine != null) {
                engine.awaitSubscription(subId, 1)
            } else {
                // withTimeoutOrNull returns null after 15 s, and the code then carries on as if
                // EOSE had arrived.
                withTimeoutOrNull(15000L) { ws.awaitEose(subId) }
            }
        } finally {
            countJob.cancel()
            timeoutJob.cancel()

            // Step 4: Close subscription immediately after completion
            ws.closeSubscription(subId)
        }

        // Reached after EOSE, the engine wait or the 15 s timeout; a cancelled job skips this and
        // the engagement request.
        setLoading(false)

        // Step 5: Post-load engagement
        sendEngagementRequests(ws)
    }

    /**
     * The flag is raised before the checks, and every early return lowers it again, so only one
     * older-posts request runs at a time.
     */
    fun loadMorePosts() {
        if (loadingPosts) return
        loadingPosts = true

        if (earliestPostTime == Long.MAX_VALUE) {
            loadingPosts = false
            return
        }

        val ws = relayConnection ?: run {
            loadingPosts = false
            return
        }

        // A fixed id means each new page reuses the same subscription name, which
        // closeSubscriptions closes by name.
        val subId = "userposts-more"
        // Asks for more kinds than the first page does, 50 events at most, all older than the
        // cursor.
        val filter = RelayFilter(
            kinds = listOf(1, 1111, 5, 6, 1068, 6969, 30023, 20, 21, 22),
            authors = listOf(userPubkey),
            until = earliestPostTime - 1,
            limit = 50
        )

        // For pagination, send to engine if available, else direct
        val engine = subscriptionManager
        if (engine != null) {
            engine.subscribe(subId, userPubkey, filter)
        } else {
            val reqMsg = buildJsonArray {
                add("REQ")
                add(subId)
                add(filter.toJson())
            }
            ws.send(reqMsg.toString())
        }
        // Multiplexed pagination: also send to each entry in followedPubkeys
        followedPubkeys.forEach { author ->
            val reqMsg = buildJsonArray {
                add("REQ")
                add(subId)
                add(filter.toJson())
            }
            ws.sendToRelay(author, reqMsg.toString())
        }

        // Reset loading flag after EOSE
        viewModelScope.launch {
            ws.awaitEose(subId)
            loadingPosts = false
        }
    }

    /**
     * Same flow as loadMorePosts, using the replies cursor and flag and asking only for kinds 1
     * and 1111.
     */
    fun loadMoreReplies() {
        if (loadingReplies) return
        loadingReplies = true

        if (earliestReplyTime == Long.MAX_VALUE) {
            loadingReplies = false
            return
        }

        val ws = relayConnection ?: run {
            loadingReplies = false
            return
        }

        val subId = "userreplies-more"
        val filter = RelayFilter(
            kinds = listOf(1, 1111),
            authors = listOf(userPubkey),
            until = earliestReplyTime - 1,
            limit = 50
        )

        val engine = subscriptionManager
        if (engine != null) {
            engine.subscribe(subId, userPubkey, filter)
        } else {
            val reqMsg = buildJsonArray {
                add("REQ")
                add(subId)
                add(filter.toJson())
            }
            ws.send(reqMsg.toString())
        }
        // Multiplexed pagination: also send to each entry in followedPubkeys
        followedPubkeys.forEach { author ->
            val reqMsg = buildJsonArray {
                add("REQ")
                add(subId)
                add(filter.toJson())
            }
            ws.sendToRelay(author, reqMsg.toString())
        }

        // Reset loading flag after EOSE
        viewModelScope.launch {
            ws.awaitEose(subId)
            loadingReplies = false
        }
    }
    /**
     * Closes the previous engagement subscriptions first, then gathers the distinct ids of notes,
     * pins, posts and replies; with no ids it stops after the closing. The engine path gets the id
     * list to record the ids it opens.
     */
    internal fun sendEngagementRequests(ws: RelayPool) {
        // Close previous engagement subs first
        activeSubscriptionIds.toList().forEach { ws.closeSubscription(it) }
        activeSubscriptionIds.clear()

        val allEventIds = (_notes.value.map { it.id } + _pins.value.map { it.id } + _posts.value.map { it.id } + _replies.value.map { it.id })
            .distinct()
        if (allEventIds.isEmpty()) return

        val engageSubId = "user-engage"
        val engine = subscriptionManager
        if (engine != null) {
            engine.subscribeEngagement(
                engageSubId,
                mapOf(userPubkey to allEventIds),
                activeSubscriptionIds,
            )
        } else {
            // Direct path: 120 ids give chunks of 50, 50 and 20 under user-engage, user-engage-1
            // and user-engage-2, each REQ carrying four filters.
            val chunks = allEventIds.chunked(50)
            chunks.forEachIndexed { idx, eventChunk ->
                val subId = if (idx == 0) engageSubId else "$engageSubId-$idx"
                activeSubscriptionIds.add(subId)
                val engFilters = listOf(
                    RelayFilter(kinds = listOf(7), eventIds = eventChunk),
                    RelayFilter(kinds = listOf(6), eventIds = eventChunk),
                    RelayFilter(kinds = listOf(9735), eventIds = eventChunk),
                    RelayFilter(kinds = listOf(1, 1111), eventIds = eventChunk)
                )
                val reqArr = buildJsonArray {
                    add("REQ")
                    add(subId)
                    engFilters.forEach { add(it.toJson()) }
                }
                ws.sendRequest(reqArr.toString())
            }
        }

        // Multiplexed engagement: send to each entry in followedPubkeys
        val topChunks = allEventIds.chunked(50)
        // These top ids are added to activeSubscriptionIds even when followedPubkeys is empty and
        // nothing is sent for them.
        topChunks.forEachIndexed { idx, eventChunk ->
            val subId = "user-engage-top-$idx"
            activeSubscriptionIds.add(subId)
            val engFilters = listOf(
                RelayFilter(kinds = listOf(7), eventIds = eventChunk),
                RelayFilter(kinds = listOf(6), eventIds = eventChunk),
                RelayFilter(kinds = listOf(9735), eventIds = eventChunk),
                RelayFilter(kinds = listOf(1, 1111), eventIds = eventChunk)
            )
            followedPubkeys.forEach { author ->
                val reqArr = buildJsonArray {
                    add("REQ")
                    add(subId)
                    engFilters.forEach { add(it.toJson()) }
                }
                ws.sendToRelay(author, reqArr.toString())
            }
        }
    }

    /**
     * Incrementing the page before launching makes the earlier job's alive check fail, and the
     * previous job is cancelled as well. The pubkey is passed on as loadFeedPage's url argument.
     */
    fun loadProfileFeed(pubkey: String, isReplies: Boolean) {
        val ws = relayConnection ?: return

        if (isReplies) {
            repliesPage++
            val page = repliesPage
            val subId = "profile-feed-replies-$page"
            repliesJob?.cancel()
            _replies.value = emptyList()
            _repliesLoading.value = true
            repliesJob = viewModelScope.launch { loadFeedPage(ws, pubkey, subId, page, false) }
        } else {
            notesPage++
            val page = notesPage
            val subId = "profile-feed-notes-$page"
            notesJob?.cancel()
            _posts.value = emptyList()
            _notesLoading.value = true
            notesJob = viewModelScope.launch { loadFeedPage(ws, pubkey, subId, page, true) }
        }
    }


    /**
     * Does nothing when no relay connection was set.
     */
    override fun onCleared() {
        relayConnection?.let { closeSubscriptions(it) }
    }

    /** Close all active + profile subscription IDs on the current relay. */
    fun closeSubscriptions(ws: RelayPool) {
        // The recorded lists are copied before iterating and cleared after, so a second call does
        // not close the same ids again; cancelling the jobs runs their finally blocks.
        profileSubscriptionIds.forEach { ws.closeSubscription(it) }
        ws.closeSubscription("userposts-more")
        ws.closeSubscription("userreplies-more")
        pendingSubscriptionIds.toList().forEach { ws.closeSubscription(it) }
        pendingSubscriptionIds.clear()
        activeSubscriptionIds.toList().forEach { ws.closeSubscription(it) }
        activeSubscriptionIds.clear()
        notesJob?.cancel(); notesJob = null
        repliesJob?.cancel(); repliesJob = null
        pinsJob?.cancel(); pinsJob = null
    }

    companion object {
        val eventKinds = setOf(1, 1111, 20, 21, 22, 1068, 6969)

        // Subscription IDs used by this profile — closed in closeSubscriptions
        val profileSubscriptionIds = setOf("userprofile", "userposts", "usergallery", "userfollows", "userrelays", "userpins", "usergroups", "followprofiles")

        /** [loadFeedPage] of the given view model, in the static form its resume frame calls. */
        @JvmStatic
        suspend fun loadFeedPage(viewModel: ProfileViewModel, ws: RelayPool?, url: String?, subId: String?, pageAtStart: Int, isMain: Boolean) =
            viewModel.loadFeedPage(ws!!, url!!, subId!!, pageAtStart, isMain)
    }
}
