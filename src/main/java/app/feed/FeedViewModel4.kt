package app.feed

import app.holder.RelayInfoHolder
import app.nav.GroupRoomsState
import app.repo.CustomEmojiRepo
import android.app.Application
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.nostr.StepOne
import app.nostr2.BookmarkSet
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.ReactionKeys
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.relay.PendingAuthRequest
import app.relay.RelayConfig
import app.relay.RelayEntry
import app.relay.RelayHintStore
import app.relay.RelayPool
import app.repo.AccountStore
import app.repo.ContactRepository
import app.repo.ContactSession
import app.repo.EventRepository2
import app.repo.EventSubscription
import app.repo.GroupRegistry
import app.repo.MuteRepository
import app.repo.NotificationRepository
import app.repo.ProfileRepository
import app.repo.SerializableFollowSet
import app.repo.SettingsPrefs
import app.repo.RelayListStore
import app.repo.SocialGraph
import app.repo.SocialGraphDb
import app.repo.TranslationRepository
import com.cynoren.app.db.EventPersistence
import com.cynoren.app.db.WispObjectBox
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The app's main view model, shared by the navigation graph and its screens (SetupNavGraph creates
 * it with viewModel()). It owns the relay pool, the settings and the event store of the signed-in
 * account, and answers the relays' AUTH challenges with the attached signer.
 */
class FeedViewModel4(app: Application) : AndroidViewModel(app) {
    /** The app settings ("wisp_settings"). */
    @JvmField val settings = SettingsPrefs(app)

    /** The signed-in account's keys (in the same settings). */
    @JvmField val keyManager = AccountStore(app)

    @JvmField val relayPool = RelayPool()

    /** Events of the store; null when the store could not be opened. */
    @JvmField val eventPersistence: EventPersistence? = try {
        WispObjectBox.init(app)
        EventPersistence()
    } catch (e: Exception) {
        Log.w(TAG, "Event store unavailable", e)
        null
    }

    @JvmField val relayHints = RelayHintStore()
    @JvmField val profileRepo = ProfileRepository()
    @JvmField val muteRepo = MuteRepository(app)
    @JvmField val contactRepo = ContactRepository()

    /** Every event the relays send: the feed, profiles, engagement, kept in the store too. */
    @JvmField val eventRepository = EventRepository2(profileRepo, muteRepo, relayHints).also {
        it.persistence = eventPersistence
        it.contactRepository = contactRepo
    }
    val eventRepo: EventRepository2 get() = eventRepository

    /** The account's notifications (NotifSettings fills it); deletions the relays send drop them. */
    @JvmField val notificationRepo = NotificationRepository().also { eventRepository.notificationRepositoryState.value = it }
    val contactStore: ContactRepository get() = contactRepo

    val scope: CoroutineScope get() = viewModelScope
    @JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val _encryptorReady = MutableStateFlow(false)
    /** True while a signer, which encrypts and decrypts for the account, is attached. */
    val encryptorReady: StateFlow<Boolean> = _encryptorReady

    private val _feedStarted = MutableStateFlow(false)
    val feedStarted: StateFlow<Boolean> = _feedStarted

    @JvmField val unreadDmCount = MutableStateFlow(0)

    /** The loading screen's step for the account being loaded. */
    @JvmField val initLoadingState = MutableStateFlow<InitLoadingState>(InitLoadingState.FetchingProfile)

    /** When the current account load started (ms); the loading screen starts over with it. */
    @JvmField val initStartedAt = MutableStateFlow(0L)

    /** True when no account is signed in. */
    @JvmField val isGuest = MutableStateFlow(false)

    /** True once the relays sent the first page of the feed. */
    @JvmField val initialFeedLoaded = MutableStateFlow(false)

    val connectedRelays: StateFlow<List<String>> get() = relayPool.connectedRelays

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

    /** The pubkeys the account follows (kind 3); [contactRepo] holds the same list. */
    @JvmField val follows = TagList(3, "p") { contactRepo.updateFromEvent(it) }

    /** The pubkeys the account muted (NIP-51, kind 10000); [muteRepo] holds the whole mute list. */
    @JvmField val mutes = TagList(10000, "p") { muteRepo.updateFromEvent(it) }

    /** The account's bookmark sets (NIP-51, kind 30003). */
    @JvmField val bookmarkSets = ListSets(30003, ::toBookmarkSet) { it.name }

    /** The home feed's key and refresh, for the navigation root. */
    @JvmField val feedLoader = FeedLoader(this)

    /** The web of trust the event repository filters by; made on first use. */
    fun socialGraph(): SocialGraph = eventRepository.socialGraph ?: SocialGraph().also { eventRepository.socialGraph = it }

    /** The social graph's followed_by store (social_graph.db), which the social graph screen reads; opened on its first query. */
    @JvmField val socialGraphDb = SocialGraphDb(app)

    // The state the simple routes' screens (app.nav.NavGraphContent) read besides the lists above.

    /** The relays' NIP-11 documents (the relay detail screen loads its relay's). */
    @JvmField val relayInfoProvider = RelayInfoHolder()

    /** The account's favourite relays (NIP-51 kind 10012, "relay" tags): the relay detail's mark. */
    @JvmField val favoriteRelays = TagList(10012, "relay")

    /** The account's relay list (NIP-65 kind 10002, "r" tags). */
    @JvmField val relayListEntries = TagList(10002, "r")

    /** The custom emoji screen's list and sets (kind 10030 and its 30030 sets). */
    @JvmField val customEmojiRepo = CustomEmojiRepo()

    /** The relay group rooms as the group routes read them (joined rooms, unread, membership). */
    val groupRooms: GroupRoomsState by lazy { GroupRoomsState(groupRoomStore.registry, viewModelScope) }

    /** The tab the lists screen shows (0: follow sets, 1: bookmark sets). */
    @JvmField val listIndex = MutableStateFlow(0)

    /** Marks the relay [url] as a favourite, or unmarks it when it is one, and publishes the list. */
    fun toggleRelaySet(url: String) {
        viewModelScope.launch { favoriteRelays.toggle(url) }
    }

    /** Signs and publishes an event of the account (the list screens' callbacks); null without a signer. */
    suspend fun publishListEvent(kind: Int, content: String, tags: List<List<String>>): NostrEvent? =
        publish(kind, content, tags)

    /** The account's follow sets (NIP-51, kind 30000). */
    @JvmField val followSets = ListSets(30000, ::toFollowSet) { it.name }

    /** The account's relay sets (NIP-51, kind 30002), by "d" tag. */
    @JvmField val relaySets = ListSets(30002, { _, dTag -> dTag }) { it }

    /** The account's custom emoji: its emoji list (10030) and the emoji picked last. */
    @JvmField val customEmojiStore = CustomEmojiStore(settings.prefs)

    /** The emoji list (kind 10030) by the emoji sets it names ("a" tags). */
    @JvmField val emojiSets = TagList(10030, "a") { customEmojiStore.update(it) }

    private var openSession: EventSubscription? = null

    /**
     * The active account's publishing session (EventSubscription: sends to the write relays and
     * tracks their answers), opened on first use and replaced when the account changes; null
     * without an account.
     */
    @Synchronized
    fun publishSession(): EventSubscription? {
        val pubkey = activePubkey ?: return null
        openSession?.let { if (it.pubkey == pubkey && it.isOpen()) return it else it.close() }
        return EventSubscription(pubkey, relayPool).also { openSession = it }
    }

    /**
     * Mines (NIP-13) and publishes the account's notes one at a time through [publishSession];
     * the root's publication status shows its state (uiSettings.theme) over every screen and
     * cancels it (StateSupplier 18).
     */
    @JvmField val uiSettings = EventPublisher({ 1 }, ::publishSession)

    /** Bumped as each looked-up event (LookupStore: a bookmarked or quoted note, a profile) arrives: lists of such notes redraw on it. */
    val lookedUp = MutableStateFlow(0)

    init {
        relayPool.preferences = settings.prefs
        settings.prefs.getStringSet("approved_auth_relays", null)?.let { relayPool.approvedAuthRelays.addAll(it) }
        viewModelScope.launch { relayPool.events.collect { onRelayEvent(it.event); if (it.subscriptionId.startsWith("lookup-")) lookedUp.value++ } }
        viewModelScope.launch {
            relayPool.messages.collect { (_, message) ->
                if (message !is StepOne) return@collect
                when (message.subscriptionId) {
                    "lists" -> onListsLoaded()
                    "feed" -> onFeedLoaded()
                }
            }
        }
    }

    /**
     * True once a relay answered the request for the account's lists (EOSE). Until then a list
     * that is not known yet is not published, so a list the relays hold is never replaced by a
     * new one.
     */
    @Volatile
    private var listsSeen = false

    /** The account's lists (and profile) came: the loading screen goes on to the feed. */
    private fun onListsLoaded() {
        listsSeen = true
        val state = initLoadingState.value
        if (state is InitLoadingState.FetchingProfile || state is InitLoadingState.FoundProfile) {
            initLoadingState.value = InitLoadingState.LoadingFeed
            subscribeFeed()
        }
    }

    private fun onFeedLoaded() {
        initialFeedLoaded.value = true
        if (initLoadingState.value is InitLoadingState.LoadingFeed) initLoadingState.value = InitLoadingState.Done
    }

    /**
     * Every event the relays send goes to [eventRepository] (which keeps it in the store), a live
     * stream to [liveStreamRepo] too; the account's own lists are taken from them too.
     */
    private fun onRelayEvent(event: NostrEvent) {
        eventRepository.addEvent(event)
        if (event.kind == 30311) liveStreamRepo.handleLiveActivity(event)
        if (event.pubkey != activePubkey) return
        when (event.kind) {
            0 -> if (initLoadingState.value is InitLoadingState.FetchingProfile) {
                profileRepo.get(event.pubkey)?.let { initLoadingState.value = InitLoadingState.FoundProfile(it.preferredName, it.picture) }
            }
            3 -> follows.update(event)
            10000 -> mutes.update(event)
            10001 -> pins.update(event)
            10003 -> bookmarks.update(event)
            30000 -> followSets.update(event)
            30003 -> bookmarkSets.update(event)
            30002 -> relaySets.update(event)
            10030 -> { emojiSets.update(event); customEmojiRepo.updateFromEvent(event) }
            10002 -> relayListEntries.update(event)
            10012 -> favoriteRelays.update(event)
            30030 -> customEmojiRepo.updateFromEvent(event)
        }
    }

    /**
     * The account's lists as the store kept them, then a request to the relays for newer ones and
     * the profile (profile 0, follows 3, mutes 10000, pinned notes 10001, relay list 10002,
     * bookmarks 10003, favourite relays 10012, emoji list 10030, follow sets 30000, relay sets
     * 30002, bookmark sets 30003, emoji sets 30030).
     */
    private suspend fun requestLists(pubkey: String) {
        val stored = withContext(ioDispatcher) {
            val store = eventPersistence ?: return@withContext emptyList()
            store.getEventsByAuthorAndKind(pubkey, 0, 1) +
                store.getEventsByAuthorAndKind(pubkey, 3, 1) + store.getEventsByAuthorAndKind(pubkey, 10000, 1) +
                store.getEventsByAuthorAndKind(pubkey, 10001, 1) + store.getEventsByAuthorAndKind(pubkey, 10003, 1) +
                store.getEventsByAuthorAndKind(pubkey, 10030, 1) +
                store.getEventsByAuthorAndKind(pubkey, 30000, 100) + store.getEventsByAuthorAndKind(pubkey, 30003, 100) +
                store.getEventsByAuthorAndKind(pubkey, 30030, 100)
        }
        stored.firstOrNull { it.kind == 0 }?.let { profileRepo.updateFromEvent(it) }
        for (event in stored) onRelayEvent(event)
        relayPool.send(EventBuilder.buildReq("lists", RelayFilter(kinds = listOf(0, 3, 10000, 10001, 10002, 10003, 10012, 10030, 30000, 30002, 30003, 30030), authors = listOf(pubkey))))
    }

    /** Signs with the attached signer and sends to the relays; the signed event, or null without a signer. */
    private suspend fun publish(kind: Int, content: String, tags: List<List<String>>): NostrEvent? {
        val event = signer?.createSignedEvent(kind, content, tags) ?: return null
        relayPool.publish(event)
        eventRepository.addEvent(event)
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

    /**
     * Reacts to [event] with [content] ("+", "-" or an emoji): a reaction (kind 7, NIP-25) tagged
     * with the event, its author and its kind.
     */
    fun reactToEvent(content: String, event: NostrEvent) {
        val tags = listOf(listOf("e", event.id), listOf("p", event.pubkey), listOf("k", event.kind.toString()))
        viewModelScope.launch { publish(7, content, tags) }
    }

    /** Adds the emoji set "30030:[pubkey]:[dTag]" to the account's emoji list (once) and publishes it. */
    fun addToFollowSet(pubkey: String, dTag: String) {
        val address = ReactionKeys.coordinate(pubkey, dTag)
        viewModelScope.launch { if (address !in emojiSets.ids.value) emojiSets.toggle(address) }
    }

    /** Takes the emoji set "30030:[pubkey]:[dTag]" out of the account's emoji list and publishes it. */
    fun removeFromFollowSet(pubkey: String, dTag: String) {
        val address = ReactionKeys.coordinate(pubkey, dTag)
        viewModelScope.launch { if (address in emojiSets.ids.value) emojiSets.toggle(address) }
    }

    /** Votes in the poll [pollId] (kind 1068): a poll response (kind 1018, NIP-88) naming each chosen option. */
    fun votePoll(pollId: String, optionIds: List<*>) {
        val tags = listOf(listOf("e", pollId)) + optionIds.map { listOf("response", it.toString()) }
        viewModelScope.launch { publish(1018, "", tags) }
    }

    fun addToBookmarkSet(dTag: String, eventId: String) {
        viewModelScope.launch { bookmarkSets.edit(dTag) { tags -> if (tags.any { it.size >= 2 && it[0] == "e" && it[1] == eventId }) tags else tags + listOf(listOf("e", eventId)) } }
    }

    fun removeFromBookmarkSet(dTag: String, eventId: String) {
        viewModelScope.launch { bookmarkSets.edit(dTag) { tags -> tags.filterNot { it.size >= 2 && it[0] == "e" && it[1] == eventId } } }
    }

    /** Adds the pubkey to the follow set [dTag]. */
    fun addPubkeyToSet(pubkey: String, dTag: String) {
        viewModelScope.launch { followSets.edit(dTag) { tags -> if (tags.any { it.size >= 2 && it[0] == "p" && it[1] == pubkey }) tags else tags + listOf(listOf("p", pubkey)) } }
    }

    /** Takes the pubkey out of the follow set [dTag] when it is in it, else adds it. */
    fun updatePubkeyInSet(pubkey: String, dTag: String) {
        viewModelScope.launch {
            followSets.edit(dTag) { tags ->
                if (tags.any { it.size >= 2 && it[0] == "p" && it[1] == pubkey }) tags.filterNot { it.size >= 2 && it[0] == "p" && it[1] == pubkey }
                else tags + listOf(listOf("p", pubkey))
            }
        }
    }

    /**
     * Sends the crash report that the root's dialog offered, from the signed-in account: a note
     * (kind 1) holding the report, tagged "crash-report". Nothing is sent when [account] is signed
     * out, there is no signer, or the report is empty.
     */
    fun publishCrashReport(report: String, account: Account) {
        if (!account.isLoggedIn() || report.isBlank()) return
        viewModelScope.launch { publish(1, report, listOf(listOf("t", "crash-report"))) }
    }

    /** A boolean setting of the app ("wisp_settings"); false when it was never saved. */
    suspend fun loadFlag(key: String): Boolean = withContext(ioDispatcher) { settings.prefs.getBoolean(key, false) }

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
    inner class TagList(val kind: Int, val tagName: String, private val onUpdate: (NostrEvent) -> Unit = {}) {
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
            onUpdate(newer)
        }

        /** Adds [value], or removes it when it is there, and publishes the list. */
        suspend fun toggle(value: String) {
            val current = event
            if (current == null && !listsSeen) return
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

    /**
     * NIP-51 sets of one kind (bookmark sets 30003, follow sets 30000): the newest event of each
     * d tag, as models ordered by name.
     */
    inner class ListSets<T>(
        val kind: Int,
        private val toModel: (NostrEvent, String) -> T,
        private val nameOf: (T) -> String,
    ) {
        private val events = LinkedHashMap<String, NostrEvent>()
        private val _sets = MutableStateFlow<List<T>>(emptyList())
        val sets: StateFlow<List<T>> = _sets

        fun update(newer: NostrEvent) {
            if (newer.kind != kind) return
            val dTag = newer.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return
            synchronized(events) {
                val current = events[dTag]
                if (current != null && current.created_at >= newer.created_at) return
                events[dTag] = newer
                _sets.value = events.entries.map { (d, event) -> toModel(event, d) }.sortedBy { nameOf(it).lowercase() }
            }
        }

        /** Publishes the set [dTag] again with its tags changed by [change]; an unknown set is left alone. */
        suspend fun edit(dTag: String, change: (List<List<String>>) -> List<List<String>>) {
            val current = synchronized(events) { events[dTag] } ?: return
            val newTags = change(current.tags)
            if (newTags == current.tags) return
            publish(kind, current.content, newTags)?.let { update(it) }
        }

        fun clear() {
            synchronized(events) {
                events.clear()
                _sets.value = emptyList()
            }
        }
    }

    private fun tagValues(event: NostrEvent, name: String): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == name }.map { it[1] }

    private fun title(event: NostrEvent, dTag: String): String =
        event.tags.firstOrNull { it.size >= 2 && it[0] == "title" }?.get(1) ?: dTag

    private fun toBookmarkSet(event: NostrEvent, dTag: String) = BookmarkSet(
        event.pubkey, dTag, title(event, dTag), tagValues(event, "e").toSet(), tagValues(event, "a").toSet(),
        tagValues(event, "t").toSet(), event.created_at, event.content.isNotEmpty(),
    )

    private fun toFollowSet(event: NostrEvent, dTag: String) = SerializableFollowSet(
        event.pubkey, dTag, title(event, dTag), tagValues(event, "p").distinct(), event.created_at, event.content.isNotEmpty(),
    )

    /**
     * Makes [signer] the account's signer: it answers the relays' AUTH challenges (NIP-42, kind
     * 22242), signs what the lists publish, and is the encryptor, so [encryptorReady] turns true
     * with it. [wasReady] is the encryptor state the caller saw; the same signer with the same
     * state changes nothing.
     */
    fun attachSigner(signer: Signer?, wasReady: Boolean) {
        if (signer === this.signer && wasReady == _encryptorReady.value) return
        this.signer = signer
        relayPool.authSigner = signer?.let { s ->
            { relayUrl: String, challenge: String ->
                s.createSignedEvent(22242, "", listOf(listOf("relay", relayUrl), listOf("challenge", challenge)))
            }
        }
        _encryptorReady.value = signer != null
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
     * Connects the pool to the account's relays: the relay settings ("relays", a JSON list of
     * [RelayConfig]), else the "r" tags of the account's newest relay list (kind 10002) in the
     * store.
     */
    suspend fun initRelays() {
        val saved = keyManager.load().items
        if (saved.isNotEmpty()) {
            relayPool.applyRelays(saved.map { RelayEntry(it.url, it.read, it.write) })
            return
        }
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
        eventRepository.currentUserPubkey = pubkey
        initStartedAt.value = System.currentTimeMillis()
        isGuest.value = pubkey == null
        initialFeedLoaded.value = false
        initLoadingState.value = if (pubkey == null) InitLoadingState.Done else InitLoadingState.FetchingProfile
        if (pubkey != null && account.isLoggedIn()) {
            initRelays()
            requestLists(pubkey)
            startupCoordinator.start()
        }
    }

    private fun clearAccountState() {
        listsSeen = false
        clearFeeds()
        unreadDmCount.value = 0
        bookmarks.clear()
        pins.clear()
        follows.clear()
        mutes.clear()
        bookmarkSets.clear()
        followSets.clear()
        favoriteRelays.clear()
        relayListEntries.clear()
        relaySets.clear()
        emojiSets.clear()
        customEmojiStore.clear()
        contactRepo.clear()
        viewModelScope.launch { notificationRepo.clear() }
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
        subscribeFeed()
    }

    /**
     * Asks the relays for the newest notes, reposts and articles (kind 30023, which the event
     * repository puts into the feed) of the followed accounts and the account itself, and for
     * their live streams (kind 30311, the feed's live row). The Follows feed shows only their
     * notes (the event repository's author filter; a reload clears it), not every note that came.
     */
    internal fun subscribeFeed() {
        val authors = follows.ids.value + listOfNotNull(activePubkey)
        if (authors.isEmpty()) return
        if (feedController.selectedFeed.value == FeedType.FOLLOWS) eventRepository.authorFilter.value = authors
        relayPool.send(EventBuilder.buildReq("feed", RelayFilter(kinds = listOf(1, 6, 30023), authors = authors.toList(), limit = 200),
            RelayFilter(kinds = listOf(30311), authors = authors.toList())))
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

    /**
     * Each time the follow list changes, asks the relays for the followed accounts' profiles
     * (kind 0), which [eventRepository] takes, and, once the feed started, for their notes again.
     * Runs until cancelled.
     */
    suspend fun observeContacts() {
        follows.ids.collect { pubkeys ->
            if (pubkeys.isNotEmpty()) {
                relayPool.send(EventBuilder.buildReq("follow-profiles", RelayFilter(kinds = listOf(0), authors = pubkeys.toList())))
                if (_feedStarted.value) subscribeFeed()
            }
        }
    }

    /** Each time the mute list changes, the muted accounts' notes leave the feed. Runs until cancelled. */
    suspend fun observeMutes() {
        mutes.ids.collect { muted ->
            if (muted.isNotEmpty()) visibleEvents.value = visibleEvents.value.filter { it.pubkey !in muted }
            // The home feed shows the event repository's feed: its notes by muted accounts are
            // removed there as a deleted note is (EventRepository2 keeps later ones out itself).
            val feed = eventRepository.pendingEvents
            synchronized(feed) { feed.filter { it.pubkey in muted } }.forEach { eventRepository.removeEvent(it.id) }
        }
    }

    fun updateVisibleEvents(events: List<*>) {
        visibleEvents.value = events.filterIsInstance<NostrEvent>()
    }

    fun clearPendingAction() {
        pendingJob = null
    }

    /** The extended network (the authors the account's follows follow) and its cache. */
    @JvmField val extendedNetworkStore = ContactSession(contactRepo, relayPool = relayPool)

    /** What the trending feed lists: notes, or the users behind them. */
    @JvmField val trendingSource = MutableStateFlow(FeedSource.NOTES)

    fun setFeedMode(source: FeedSource) {
        trendingSource.value = source
    }

    /** Pull to refresh on the feed: loads the feed shown again (the store's notes, then the relays' newest). */
    fun resetFeedState() {
        feedController.reload()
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

    // What the DM routes (ChatRouteContent) take from the feed.

    /** The screens read profile names through the event repository. */
    val profileRepository: EventRepository2 get() = eventRepository

    /** The account store: activePubkey() is the signed-in account's key. */
    val accounts: AccountStore get() = keyManager

    /** The account's custom and recent emoji ([customEmojiStore]) and its saved ones. */
    @JvmField val emojiRepository = EmojiRepository(customEmojiStore, settings.prefs)

    /** Thumbnails made for media in notes: the media's URL to its thumbnail's URL. */
    @JvmField val thumbnails = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Asks the relays for a note that is referred to but not held (its id, relay hints). */
    @JvmField val missingEventFetcher: (String, List<String>) -> Unit = { id, hints -> eventRepository.requestEvent(id, hints) }

    /** Whether a queued action ([pendingJob]) still runs: a navigation waits for it. */
    inner class PendingAction {
        fun hasPending(): Boolean = pendingJob?.isActive == true
    }

    fun navigationState(): PendingAction = PendingAction()

    /** The note whose actions are open (a long-pressed note or message); the note actions act on it. */
    @JvmField val selectedNote = MutableStateFlow<NostrEvent?>(null)

    /** Translations of notes (translateNote). */
    @JvmField val translations = TranslationRepository()

    /** The note whose details are shown (openNoteDetails), null when none. */
    @JvmField val noteDetails = MutableStateFlow<NostrEvent?>(null)

    /** Media shown full screen. */
    @JvmField val fullscreen = MutableStateFlow(false)

    /** Link previews under notes, on unless turned off (kept in the settings). */
    @JvmField val linkPreviews = MutableStateFlow(settings.prefs.getBoolean("link_previews", true))

    /** Reposts a note (NIP-18 kind 6: the note's JSON, its id and its author). */
    @JvmField val noteBoostHandler: (NostrEvent) -> Unit = { note ->
        viewModelScope.launch { publish(6, note.toJson(), listOf(listOf("e", note.id), listOf("p", note.pubkey))) }
    }

    /** Mutes the thread of the selected note (its NIP-10 root, or the note itself). */
    fun muteNote() {
        val note = selectedNote.value ?: return
        val root = note.tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "root" }?.get(1) ?: note.id
        muteRepo.muteThread(root)
    }

    /** Translates the selected note. */
    fun translateNote() {
        val note = selectedNote.value ?: return
        translations.translate(note.id, note.content)
    }

    /** Shows the selected note's details. */
    fun openNoteDetails() {
        noteDetails.value = selectedNote.value
    }

    fun toggleFullscreen() {
        fullscreen.value = !fullscreen.value
    }

    fun toggleLinkPreview() {
        val enabled = !linkPreviews.value
        linkPreviews.value = enabled
        settings.prefs.edit().putBoolean("link_previews", enabled).apply()
    }

    /** An emoji was used: it goes to the front of the recent ones. */
    fun addRecentEmoji(emoji: String) = emojiRepository.addRecent(emoji)

    /** The emoji picked in the Add Emojis sheet join the saved ones. */
    fun addEmojiPack(emojis: List<String>) = emojiRepository.addSaved(emojis)

    // ui-nav (RepositoryCallback, EventActionAdapter, FeedActionDispatcher): group rooms and zap requests

    /** The relay group rooms the account knows (NIP-29), keyed by relay and group id. */
    @JvmField val groupRoomStore = GroupRoomStore(GroupRegistry())

    private val _zapRequests = MutableSharedFlow<NostrEvent>(extraBufferCapacity = 8)

    /** The signed zap requests, handed on to the wallet that asks the recipient's LNURL server for the invoice. */
    val zapRequests: SharedFlow<NostrEvent> = _zapRequests

    /**
     * A zap request (kind 9734, NIP-57) of [amountSats] for the note [eventId], with [message] as
     * its content: tagged with the note's author, the note, the relays the receipt goes to and the
     * amount in millisats, signed by the account's signer (by a one-time key, tagged "anon", when
     * [anonymous]) and handed on through [zapRequests]. Nothing happens without a signer or while
     * the note is unknown.
     */
    fun sendZapRequest(amountSats: Int, eventId: String, message: String = "", anonymous: Boolean = false) {
        val event = eventRepository.getEvent(eventId) ?: return
        val tags = listOf(
            listOf("p", event.pubkey),
            listOf("e", eventId),
            listOf("relays") + connectedRelays.value,
            listOf("amount", (amountSats.toLong() * 1000).toString())
        ) + if (anonymous) listOf(listOf("anon")) else emptyList()
        viewModelScope.launch {
            val zapSigner = if (anonymous && signer != null) {
                app.nostr2.SchnorrVerifier.generateKeypair().let { app.nostr2.LocalKeySigner(it.privateKey, it.publicKey!!) }
            } else {
                signer
            }
            val request = zapSigner?.createSignedEvent(9734, message, tags) ?: return@launch
            _zapRequests.emit(request)
        }
    }

    /** The zaps (the first commit's ZapManager over this view model's stores), made with the first zap. */
    val zapSender: ZapManager? by lazy { newZapManager() }

    init {
        // The zap requests go to the recipients' LNURL servers; their invoices to the wallet.
        viewModelScope.launch { zapRequests.collect { payZap(it) } }
    }

    /** The lists as the list screens' callbacks publish them (emoji list, sets). */
    @JvmField val listController = ListController(this)

    /** The home feed's controller: the feed shown, its older pages and FOR_YOU's fetches. */
    @JvmField val feedController = ComposerState(this)

    /** The trending feed's choices (app.wallet.ui.ActionHandler), the feed's relay detail (RelayInfoHolder) and new-notes button. */
    @JvmField val explore = ExploreState(feedController, trendingSource)
    fun selectFilter(type: FeedSource) = setFeedMode(type)
    fun setSearchText(text: String) { explore.searchText.value = text }
    fun setSelectedItems(items: Set<*>) { explore.selectedItems.value = items }
    val retryPolicy: RelayInfoHolder get() = relayInfoProvider
    @JvmField val newNotesDismissed = MutableStateFlow(false)

    /** Whether the notifications tab shows its badge; leaving the notifications screen clears it. */
    @JvmField val notificationStore = NotificationBadge()

    /** The follow-list import (its retry keeps the failed text). */
    @JvmField val actionController = MentionPart(this)

    /**
     * The start-up of the signed-in session: the home feed's manager, the relay client and cache,
     * the relays' events into [eventRepository], the active account's pubkey.
     */
    @JvmField val startupCoordinator = nostr.RelayClient(relayPool).let { client ->
        StartupCoordinator2(startup.FeedManager(client), client, storage.RelayCache(settings.prefs)).also {
            it.eventProcessor.repository = eventRepository
            it.pubkeyProvider = { activePubkey }
            // The session's tasks run off the main thread and end with the view model.
            it.scope = CoroutineScope(SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.Default)
            it.accountStore = keyManager
            it.followList = contactRepo
            it.feedManager = feedController
            it.eventStore = EventStoreView(eventRepository) { pins.ids.value }
            it.notificationStore = notificationRepo
            it.pendingStore = PendingPublications { publishSession() }
        }
    }

    /** The safety filter: the muted accounts (FeedViewModelTask 0 drops their notes). */
    val safetyFilterStore: MuteRepository get() = muteRepo

    /** The account's bookmark lists, asked again on a refresh (FeedViewModelTask 3). */
    @JvmField val serviceWrapper = BookmarkListFetch(this)

    /** The profiles (FeedViewModelTask 4 drops them at the end). */
    val profileStore: ProfileRepository get() = profileRepo

    /** The relay pool, whose connected relays FeedViewModelTask 7 follows. */
    val session: RelayPool get() = relayPool

    /** The follow list's changes, collected (FeedViewModelTask 5): see [observeContacts]. */
    val primaryEvents: kotlinx.coroutines.flow.Flow<Unit> get() = kotlinx.coroutines.flow.flow { observeContacts() }

    /** The mute list's changes, collected (FeedViewModelTask 6): see [observeMutes]. */
    val secondaryEvents: kotlinx.coroutines.flow.Flow<Unit> get() = kotlinx.coroutines.flow.flow { observeMutes() }

    /** [initRelays] for the callers outside a coroutine (LiveMetricsTask, FeedViewModelTask 2). */
    fun initRelays2() {
        viewModelScope.launch { initRelays() }
    }

    /** The signed-in account: its pubkey, its signer (null when watch-only), its wallet. */
    @JvmField val account = ActiveAccount({ activePubkey }, { signer })

    /** The muted words of the mute list (MuteRepository's entries; EventCallbacks 2 toggles one). */
    val bookmarkStore: MuteRepository get() = muteRepo

    /** The profiles by pubkey. */
    val userStore: ProfileRepository get() = profileRepo
    val resolver: ProfileRepository get() = profileRepo

    /** The authors' relay lists kept on the device; a zap request names the recipient's relays. */
    val zapManager: RelayListStore by lazy { RelayListStore(getApplication()) }

    init {
        startupCoordinator.noteStore = zapManager
    }

    /** Where the account's events go besides its relays: the addressed authors' read relays. */
    val outboxRouter: OutboxPublisher? = OutboxPublisher(relayPool) { zapManager }

    /** The app's settings (the composer's proof of work). */
    val preferences: SettingsPrefs get() = settings

    /** The authors' relay lists kept on the device. */
    val relayRepository: RelayListStore get() = zapManager

    /** The account's publishing session (null without an account). */
    val publishQueue: EventSubscription? get() = publishSession()

    /** Mines the proof of work of the account's replies, one at a time. */
    val powNoteWorker: PowNoteWorker by lazy { PowNoteWorker(settings.prefs, viewModelScope) }

    /** The account's Blossom media servers, which attachments are uploaded to. */
    val mediaUploader: store.BackupStore get() = store.BackupStore(getApplication(), keyManager.currentPubkey())

    /** The followed authors' relays (outbox model). */
    val relayScoreBoard: RelayScoreBoard by lazy { RelayScoreBoard(zapManager) }

    /** Asks the relays for authors' relay lists and profiles in batches. */
    @JvmField val metadataLoader = MetadataLoader(relayPool)

    /** The relay settings: the blocked relays the outbox model leaves out. */
    val relaySettings: AccountStore get() = keyManager

    /** The relays' health as the session saw it (failures, back-off). */
    val relayHealth: SessionRelays get() = startupCoordinator.relayPool

    /** Empties the feed shown (the follow list changed under it). */
    fun clearFeed() {
        visibleEvents.value = emptyList()
    }

    private val _autoRefresh = MutableStateFlow(settings.prefs.getBoolean("auto_refresh", true))
    /** Whether the feed takes new notes as they come (else they wait behind the new-notes button). */
    val autoRefresh: StateFlow<Boolean> = _autoRefresh

    fun setAutoRefresh(enabled: Boolean) {
        _autoRefresh.value = enabled
        settings.prefs.edit().putBoolean("auto_refresh", enabled).apply()
    }

    /** Publishes the account's whole mute list (kind 10000): muted accounts, hashtags, threads and words. */
    fun publishMuteList(account: ActiveAccount) {
        publishMuteList(account.signer ?: return)
    }

    /** [publishMuteList] signed by [signer]. */
    fun publishMuteList(signer: Signer) {
        val tags = muteRepo.blockedPubkeys.value.map { listOf("p", it) } +
            muteRepo.mutedHashtags.value.map { listOf("t", it) } +
            muteRepo.mutedThreads.value.map { listOf("e", it) } +
            synchronized(muteRepo.entries) { muteRepo.entries.toList() }.map { listOf("word", it) }
        viewModelScope.launch {
            val event = signer.createSignedEvent(10000, "", tags) ?: return@launch
            relayPool.publish(event)
            eventRepository.addEvent(event)
            mutes.update(event)
        }
    }

    /** Sends a signed event (a note of another author too) to the relays again. */
    fun queueEvent(event: NostrEvent) {
        relayPool.publish(event)
    }

    /**
     * A new, empty bookmark set titled [name]. An empty set has no private entries to encrypt, so
     * a private one is published as a public one is.
     */
    fun publishBookmarkSet(name: String, isPrivate: Boolean) {
        createBookmarkSet(name)
    }

    /**
     * A new, empty relay set (kind 30002, NIP-51) titled [name], under a new "d" tag. An empty set
     * has no private entries to encrypt, so a private one is published as a public one is.
     */
    fun publishRelaySet(name: String, isPrivate: Boolean) {
        val dTag = UUID.randomUUID().toString()
        viewModelScope.launch { publish(30002, "", listOf(listOf("d", dTag), listOf("title", name)))?.let { relaySets.update(it) } }
    }

    /** Adds the hashtag (a "t" tag) to the bookmark set [dTag], once. */
    fun addToTagList(tag: String, dTag: String) {
        viewModelScope.launch { bookmarkSets.edit(dTag) { tags -> if (tags.any { it.size >= 2 && it[0] == "t" && it[1] == tag }) tags else tags + listOf(listOf("t", tag)) } }
    }

    private var switchJob: Job? = null

    /**
     * The drawer's switch to a saved account: the old account's state and connections go
     * ([reset]), [switchTo] makes the other account the active one, [afterSwitch] brings the
     * screens' view models to it, and [cleanup] then runs on this view model's scope. False, with
     * nothing done, while the cleanup of an earlier switch still runs.
     */
    fun switchAccount(cleanup: suspend (CoroutineScope) -> Unit, switchTo: () -> Any?, afterSwitch: () -> Any?): Boolean {
        if (switchJob?.isActive == true) return false
        reset(true)
        switchTo()
        afterSwitch()
        switchJob = viewModelScope.launch { cleanup(this) }
        return true
    }

    /**
     * Asks the relays for the notes of the account's bookmark set [dTag] that the event store
     * doesn't hold yet (app.nav.ActionCallback 1).
     */
    fun fetchBookmarkSet(dTag: String) {
        val set = bookmarkSets.sets.value.firstOrNull { it.dTag == dTag } ?: return
        for (id in set.eventIds) {
            if (eventRepository.getEvent(id) == null) eventRepository.requestEvent(id, emptyList())
        }
    }

    /** Asks the relays for the follow sets (kind 30000, at most 50) of [pubkey] (app.nav.ActionCallback 2). */
    fun fetchCurationSet(pubkey: String) {
        relayPool.send(EventBuilder.buildReq("user-lists-" + pubkey.take(8), RelayFilter(kinds = listOf(30000), authors = listOf(pubkey), limit = 50)))
    }

    /** The RELAY feed's relay and the LIST feed's list. */
    @JvmField val feedSelection = FeedSelection(settings.prefs)

    /** Makes [url] the relay that the RELAY feed reads. */
    fun selectRelay(url: String) = feedSelection.selectRelay(url)

    /** [selectRelay] under RelayUrlHandler's name: the relay the RELAY feed reads. */
    fun setWalletRelay(url: String) = selectRelay(url)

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

    /** The relays known for each pubkey the screens registered. */
    @JvmField val keyRegistry = KeyRegistry()

    /** [url] as the pool writes relay URLs (wss://, trimmed), or null when it names no relay. */
    suspend fun normalizeRelayUrl(url: String?): String? =
        url?.let { app.relay.RelayUrlUtils.normalizeWssUrl(it) }

    /**
     * The relay to read [pubkey]'s events from: the first relay the hints know for it, else the
     * first connected relay; null when there is neither.
     */
    suspend fun resolveRelayUrl(pubkey: String?): String? =
        pubkey?.let { relayHints.getRelaysFor(it).firstOrNull() } ?: connectedRelays.value.firstOrNull()

    /**
     * The zap receipts (kind 9735) of the note [eventId] from the connected relays, kept in the
     * event repository; waits up to five seconds for the relays' end of stored events.
     */
    suspend fun fetchZapRelay(eventId: String?): List<NostrEvent> {
        if (eventId == null) return emptyList()
        val subId = "zaps-" + eventId.take(12)
        val found = java.util.concurrent.ConcurrentHashMap<String, NostrEvent>()
        return kotlinx.coroutines.coroutineScope {
            val collect = launch {
                relayPool.eventsFor(subId).collect { event ->
                    if (event.kind == 9735) {
                        found[event.id] = event
                        eventRepository.addEvent(event)
                    }
                }
            }
            relayPool.send(app.nostr2.EventBuilder.buildReq(subId, app.nostr2.RelayFilter(kinds = listOf(9735), eTags = listOf(eventId))))
            kotlinx.coroutines.withTimeoutOrNull(5_000L) { relayPool.awaitEose(subId) }
            collect.cancel()
            relayPool.closeSubscription(subId)
            found.values.sortedBy { it.created_at }
        }
    }

    /** The live streams and their chats (NIP-53) the account looked at. */
    @JvmField val liveStreamRepo = NostrEventStore(eventRepository)

    /** The relay lists (NIP-65) of the accounts, under the name the live stream's sync uses. */
    val relayListRepo: RelayListStore get() = zapManager

    /** The account's lookup batcher (the event repository's fetcher), under the name the live stream's sync uses. */
    val subManager: app.repo.EventFetcher? get() = eventRepository.eventFetcher

    /** The compose screen's media upload session (idle, connecting to a media server, files going up): the screen is busy while one connects or runs. */
    @JvmField val uploadSession = posting.UploadSession()
}
