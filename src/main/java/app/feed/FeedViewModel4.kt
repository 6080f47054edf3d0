package app.feed

import android.app.Application
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.nostr2.BookmarkSet
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.relay.PendingAuthRequest
import app.relay.RelayEntry
import app.relay.RelayPool
import app.repo.SettingsPrefs
import com.cynoren.app.db.EventPersistence
import com.cynoren.app.db.WispObjectBox
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's main view model, shared by the navigation graph and its screens (SetupNavGraph creates
 * it with viewModel()). It owns the relay pool, the settings and the event store of the signed-in
 * account, and answers the relays' AUTH challenges with the attached signer.
 */
class FeedViewModel4(app: Application) : AndroidViewModel(app) {
    /** The app settings ("wisp_settings"). */
    @JvmField val settings = SettingsPrefs(app)

    @JvmField val relayPool = RelayPool()

    /** Events of the store; null when the store could not be opened. */
    @JvmField val eventPersistence: EventPersistence? = try {
        WispObjectBox.init(app)
        EventPersistence()
    } catch (e: Exception) {
        Log.w(TAG, "Event store unavailable", e)
        null
    }

    val scope: CoroutineScope get() = viewModelScope
    @JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val _encryptorReady = MutableStateFlow(false)
    /** True once a signer that can encrypt and decrypt is attached. */
    val encryptorReady: StateFlow<Boolean> = _encryptorReady

    private val _feedStarted = MutableStateFlow(false)
    val feedStarted: StateFlow<Boolean> = _feedStarted

    @JvmField val unreadDmCount = MutableStateFlow(0)

    /** The events the feed shows on screen now. */
    @JvmField val visibleEvents = MutableStateFlow<List<NostrEvent>>(emptyList())

    /** Set once the social-graph job was launched for this view model. */
    @JvmField var graphJobStarted = false

    /** Called after the relays connect again. */
    @JvmField var onReconnected: (() -> Unit)? = null

    /** The queued action's job; clearPendingAction runs after it. */
    @JvmField var pendingJob: Job? = null

    var signer: Signer? = null
        private set

    var activePubkey: String? = null
        private set

    private var activity: ComponentActivity? = null

    /** The account's bookmark list (NIP-51, kind 10003). */
    @JvmField val bookmarks = TagList(10003, "e")

    /** The notes the account pinned to its profile (NIP-51, kind 10001). */
    @JvmField val pins = TagList(10001, "e")

    /** The pubkeys the account follows (kind 3). */
    @JvmField val follows = TagList(3, "p")

    /** The pubkeys the account muted (NIP-51, kind 10000). */
    @JvmField val mutes = TagList(10000, "p")

    /** The account's bookmark sets (NIP-51, kind 30003). */
    @JvmField val bookmarkSets = BookmarkSets()

    init {
        relayPool.preferences = settings.prefs
        settings.prefs.getStringSet("approved_auth_relays", null)?.let { relayPool.approvedAuthRelays.addAll(it) }
        viewModelScope.launch { relayPool.events.collect { onRelayEvent(it.event) } }
    }

    /** Takes the account's own lists from what the relays send, and keeps them in the store. */
    private fun onRelayEvent(event: NostrEvent) {
        if (event.pubkey != activePubkey) return
        when (event.kind) {
            10002 -> eventPersistence?.persistEvent(event)
            10001 -> {
                pins.update(event)
                eventPersistence?.persistEvent(event)
            }
            10003 -> {
                bookmarks.update(event)
                eventPersistence?.persistEvent(event)
            }
            30003 -> {
                bookmarkSets.update(event)
                eventPersistence?.persistEvent(event)
            }
        }
    }

    /**
     * The account's lists as the store kept them, then a request to the relays for newer ones
     * (follows 3, mutes 10000, pinned notes 10001, relay list 10002, bookmarks 10003, bookmark
     * sets 30003).
     */
    private suspend fun requestLists(pubkey: String) {
        val stored = withContext(ioDispatcher) {
            val store = eventPersistence ?: return@withContext emptyList()
            store.getEventsByAuthorAndKind(pubkey, 3, 1) + store.getEventsByAuthorAndKind(pubkey, 10000, 1) +
                store.getEventsByAuthorAndKind(pubkey, 10001, 1) + store.getEventsByAuthorAndKind(pubkey, 10003, 1) +
                store.getEventsByAuthorAndKind(pubkey, 30003, 100)
        }
        for (event in stored) {
            when (event.kind) {
                3 -> follows.update(event)
                10000 -> mutes.update(event)
                else -> onRelayEvent(event)
            }
        }
        relayPool.send(EventBuilder.buildReq("lists", RelayFilter(kinds = listOf(3, 10000, 10001, 10002, 10003, 30003), authors = listOf(pubkey))))
    }

    /** Signs with the attached signer and sends to the relays; the signed event, or null without a signer. */
    private suspend fun publish(kind: Int, content: String, tags: List<List<String>>): NostrEvent? {
        val event = signer?.createSignedEvent(kind, content, tags) ?: return null
        relayPool.publish(event)
        eventPersistence?.persistEvent(event)
        return event
    }

    /** Adds the event to the bookmark list, or removes it when it is there. */
    fun toggleBookmark(eventId: String) {
        viewModelScope.launch { bookmarks.toggle(eventId) }
    }

    /** Follows the pubkey, or unfollows it when it is followed. */
    fun toggleFollow(pubkey: String) {
        viewModelScope.launch { follows.toggle(pubkey) }
    }

    /** Mutes the pubkey (a pubkey already muted stays muted). */
    fun ignoreUser(pubkey: String) {
        viewModelScope.launch { if (pubkey !in mutes.ids.value) mutes.toggle(pubkey) }
    }

    /** Drops the pubkey's notes from what the feed shows. */
    fun removeUserContent(pubkey: String) {
        visibleEvents.value = visibleEvents.value.filter { it.pubkey != pubkey }
    }

    /** Pins the note to the profile, or unpins it when it is pinned. */
    fun togglePin(eventId: String) {
        viewModelScope.launch { pins.toggle(eventId) }
    }

    fun addToBookmarkSet(dTag: String, eventId: String) {
        viewModelScope.launch { bookmarkSets.edit(dTag) { tags -> if (tags.any { it.size >= 2 && it[0] == "e" && it[1] == eventId }) tags else tags + listOf(listOf("e", eventId)) } }
    }

    fun removeFromBookmarkSet(dTag: String, eventId: String) {
        viewModelScope.launch { bookmarkSets.edit(dTag) { tags -> tags.filterNot { it.size >= 2 && it[0] == "e" && it[1] == eventId } } }
    }

    /** A new, empty bookmark set titled [name]. */
    fun createBookmarkSet(name: String) {
        val dTag = UUID.randomUUID().toString()
        viewModelScope.launch {
            publish(30003, "", listOf(listOf("d", dTag), listOf("title", name)))?.let { bookmarkSets.update(it) }
        }
    }

    /**
     * A list of one kind whose entries are the values of one tag name: the follow list (kind 3,
     * "p"), mutes (10000, "p"), pinned notes (10001, "e") and bookmarks (10003, "e"). The newest
     * event counts; its content (private entries, encrypted) and other tags are kept when it is
     * published again.
     */
    inner class TagList(val kind: Int, val tagName: String) {
        private var event: NostrEvent? = null
        private val _ids = MutableStateFlow<Set<String>>(emptySet())
        val ids: StateFlow<Set<String>> = _ids

        fun update(newer: NostrEvent) {
            synchronized(this) {
                val current = event
                if (current != null && current.created_at >= newer.created_at) return
                event = newer
            }
            _ids.value = newer.tags.filter { it.size >= 2 && it[0] == tagName }.map { it[1] }.toSet()
        }

        /** Adds [value], or removes it when it is there, and publishes the list. */
        suspend fun toggle(value: String) {
            val current = event
            val tags = current?.tags ?: emptyList()
            val has = tags.any { it.size >= 2 && it[0] == tagName && it[1] == value }
            val newTags = if (has) tags.filterNot { it.size >= 2 && it[0] == tagName && it[1] == value } else tags + listOf(listOf(tagName, value))
            val published = publish(kind, current?.content ?: "", newTags) ?: return
            update(published)
        }

        fun clear() {
            synchronized(this) { event = null }
            _ids.value = emptySet()
        }
    }

    /** The bookmark sets: the newest kind 30003 event of each d tag, as [BookmarkSet]s by name. */
    inner class BookmarkSets {
        private val events = LinkedHashMap<String, NostrEvent>()
        private val _sets = MutableStateFlow<List<BookmarkSet>>(emptyList())
        val sets: StateFlow<List<BookmarkSet>> = _sets

        fun update(newer: NostrEvent) {
            val dTag = newer.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return
            synchronized(events) {
                val current = events[dTag]
                if (current != null && current.created_at >= newer.created_at) return
                events[dTag] = newer
                _sets.value = events.values.map { toSet(it) }.sortedBy { it.name.lowercase() }
            }
        }

        /** Publishes the set [dTag] again with its tags changed by [change]; an unknown set is left alone. */
        suspend fun edit(dTag: String, change: (List<List<String>>) -> List<List<String>>) {
            val current = synchronized(events) { events[dTag] } ?: return
            val newTags = change(current.tags)
            if (newTags == current.tags) return
            publish(30003, current.content, newTags)?.let { update(it) }
        }

        fun clear() {
            synchronized(events) {
                events.clear()
                _sets.value = emptyList()
            }
        }

        private fun toSet(event: NostrEvent): BookmarkSet {
            fun values(name: String) = event.tags.filter { it.size >= 2 && it[0] == name }.map { it[1] }.toSet()
            val dTag = event.tags.first { it.size >= 2 && it[0] == "d" }[1]
            val title = event.tags.firstOrNull { it.size >= 2 && it[0] == "title" }?.get(1)
            return BookmarkSet(
                event.pubkey, dTag, title ?: dTag, values("e"), values("a"), values("t"),
                event.created_at, event.content.isNotEmpty(),
            )
        }
    }

    /**
     * Signs AUTH challenges (NIP-42, kind 22242) with [signer] from now on; a null signer answers
     * none.
     */
    fun attachSigner(signer: Signer?, encryptorReady: Boolean) {
        this.signer = signer
        relayPool.authSigner = signer?.let { s ->
            { relayUrl: String, challenge: String ->
                s.createSignedEvent(22242, "", listOf(listOf("relay", relayUrl), listOf("challenge", challenge)))
            }
        }
        _encryptorReady.value = signer != null && encryptorReady
    }

    /**
     * Approves the pending AUTH request: its relay is remembered (also in "approved_auth_relays")
     * and the challenge is answered. A stale request changes nothing.
     */
    fun approveRelayAuth(request: PendingAuthRequest) {
        val pool = relayPool
        var approved = false
        synchronized(pool.lock) {
            if (pool.pendingAuth.value == request && pool.pendingAuthRequests[request.relayUrl] == request) {
                pool.approvedAuthRelays.add(request.relayUrl)
                pool.preferences?.edit()?.putStringSet("approved_auth_relays", pool.approvedAuthRelays.toSet())?.apply()
                pool.pendingAuth.value = null
                approved = true
            }
        }
        if (approved) pool.scope.launch { RelayPool.resolve(pool, request) }
    }

    /** Denies the pending AUTH request; the approved relays stay as they are. */
    fun denyRelayAuth(request: PendingAuthRequest) {
        val pool = relayPool
        var denied = false
        synchronized(pool.lock) {
            if (pool.pendingAuth.value == request) {
                pool.pendingAuth.value = null
                pool.pendingAuthRequests.remove(request.relayUrl)
                denied = true
            }
        }
        if (denied) Log.d("RelayPool", "AUTH denied for " + request.relayUrl)
    }

    /** True once an account is loaded. */
    fun isLoggedIn(): Boolean = activePubkey != null

    /** The activity is in front: the relays may connect. */
    fun attachActivity(activity: ComponentActivity) {
        this.activity = activity
        relayPool.setAppIsActive(true)
        relayPool.reconnectAll()
    }

    /** Only the attached activity detaches; a newer one stays. */
    fun detachActivity(activity: ComponentActivity) {
        if (this.activity !== activity) return
        this.activity = null
        relayPool.setAppIsActive(false)
    }

    /**
     * Connects the pool to the signed-in account's relays: the "r" tags of its newest relay list
     * (kind 10002) in the store.
     */
    suspend fun initRelays() {
        val pubkey = activePubkey ?: settings.prefs.getString("pubkey", null) ?: return
        val entries = withContext(ioDispatcher) {
            val list = eventPersistence?.getEventsByAuthorAndKind(pubkey, 10002, 1)?.firstOrNull()
            list?.let { relayEntries(it) } ?: emptyList()
        }
        if (entries.isNotEmpty()) relayPool.applyRelays(entries)
    }

    /**
     * Called when the active account is set or switched: the per-account state starts over and the
     * pool connects to the new account's relays.
     */
    suspend fun loadAccount(account: Account, groups: GroupDiscoverViewModel, pubkey: String?) {
        if (pubkey == activePubkey && _feedStarted.value) return
        clearAccountState()
        activePubkey = pubkey
        if (pubkey != null && account.isLoggedIn()) {
            initRelays()
            requestLists(pubkey)
        }
    }

    private fun clearAccountState() {
        clearFeeds()
        unreadDmCount.value = 0
        bookmarks.clear()
        pins.clear()
        follows.clear()
        mutes.clear()
        bookmarkSets.clear()
    }

    /** Empties the feed; it starts again on the next main route. */
    fun clearFeeds() {
        _feedStarted.value = false
        visibleEvents.value = emptyList()
    }

    /**
     * Forgets the signed-in account (on logout): its lists, its signer and its feed. With
     * [disconnect] the relays close too.
     */
    fun reset(disconnect: Boolean) {
        clearAccountState()
        activePubkey = null
        attachSigner(null, false)
        if (disconnect) relayPool.disconnectAll()
    }

    /** Starts the feed once the user has reached the app's main routes. */
    suspend fun startFeed(navController: NavController) {
        if (_feedStarted.value) return
        _feedStarted.value = true
        if (relayPool.connections.isEmpty()) initRelays()
        relayPool.reconnectAll()
    }

    /** Keeps the relays connected: each time the pool loses every relay, it reconnects. */
    suspend fun observeConnectivity() {
        var wasConnected = false
        relayPool.connectedCount.collect { count ->
            if (count > 0) {
                if (!wasConnected) onReconnected?.invoke()
                wasConnected = true
            } else {
                wasConnected = false
                relayPool.reconnectAll()
            }
        }
    }

    /** Asks each relay of the pool, once it is connected, for the account's interest sets (kind 30015). */
    suspend fun subscribeInterests() {
        val pubkey = activePubkey ?: return
        val request = EventBuilder.buildReq("interests", RelayFilter(kinds = listOf(30015), authors = listOf(pubkey)))
        for (relayUrl in relayPool.relayUrls) {
            if (relayPool.awaitConnected(relayUrl, 5000L)) relayPool.send(relayUrl, request)
        }
    }

    /** Keeps the follow list up to date from the account's kind 3 events the relays send. */
    suspend fun observeContacts() {
        relayPool.events.collect { relayEvent -> observeOwnList(relayEvent.event, follows) }
    }

    /** Keeps the mute list up to date from the account's kind 10000 events the relays send. */
    suspend fun observeMutes() {
        relayPool.events.collect { relayEvent -> observeOwnList(relayEvent.event, mutes) }
    }

    private fun observeOwnList(event: NostrEvent, list: TagList) {
        if (event.kind != list.kind || event.pubkey != activePubkey) return
        list.update(event)
        eventPersistence?.persistEvent(event)
    }

    fun updateVisibleEvents(events: List<*>) {
        visibleEvents.value = events.filterIsInstance<NostrEvent>()
    }

    fun clearPendingAction() {
        pendingJob = null
    }

    /** The relays close, and the store writes what it still holds before it stops. */
    override fun onCleared() {
        relayPool.disconnectAll()
        eventPersistence?.shutdown()
    }

    /** The "r" tags of a relay list: a "read" or "write" marker limits a relay to that use. */
    private fun relayEntries(event: NostrEvent): List<RelayEntry> = event.tags
        .filter { it.size >= 2 && it[0] == "r" && RelayEntry.isValidUrl(it[1]) }
        .map { tag ->
            val marker = tag.getOrNull(2)
            RelayEntry(tag[1], read = marker != "write", write = marker != "read")
        }

    companion object {
        private const val TAG = "FeedVM"

        /** Writes what the stores still hold in memory. */
        @JvmStatic
        suspend fun flushPersistedWrites(viewModel: FeedViewModel4) {
            withContext(Dispatchers.IO) {
                try {
                    viewModel.eventPersistence?.flush()
                } catch (e: Exception) {
                    Log.w(TAG, "Event persistence flush failed", e)
                }
            }
        }
    }
}
