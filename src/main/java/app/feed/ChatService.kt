package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.AddressPointer
import app.nostr2.EventBuilder
import app.nostr2.EventPointer
import app.nostr2.Nip19Pointer
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.EventRepository2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** The search screen's state: the text searched for, its results, and where the search looks. */
class ChatService : ViewModel() {
    val query = MutableStateFlow("")

    /**
     * The relay pool the searches go through and the event repository their results are stored
     * in; handed over by the relay sync (RelaySyncContinuation kind 4), which keeps values already
     * set.
     */
    var relayPool: RelayPool? = null
    var eventRepo: EventRepository2? = null
    /** The mute list search results are filtered by (set with the pool and repository when the screen opens). */
    var networkCache: app.repo.MuteRepository? = null

    /** The search field's name for [eventRepo] (WalletScreenCallbacks kind 5). */
    val eventRepository: EventRepository2? get() = eventRepo

    /** The result tab shown: people or notes. */
    val activeTab = MutableStateFlow(NoteScope.PEOPLE)

    /** Notes (kind 1) whose text matches the query, in the order the relays send them. */
    val noteResults = MutableStateFlow<List<NostrEvent>>(emptyList())

    /** Profiles (kind 0) that match the query. */
    val profileResults = MutableStateFlow<List<ProfileData>>(emptyList())

    /** Hashtags of the found notes that contain the query, and the query itself when it is one word. */
    val hashtagResults = MutableStateFlow<List<String>>(emptyList())

    /** Where the search looks: the default search relay, the search relays, or [individualRelay]. */
    val relayScope = MutableStateFlow(RelayScope.DEFAULT)
    val individualRelay = MutableStateFlow<String?>(null)

    /**
     * The search toolbar's names (ToolbarActionHandler, Java): the relay scope, the picked relay
     * (cleared when the scope changes) and the author filter (cleared by its chip).
     */
    @JvmField
    val relayFilter: MutableStateFlow<RelayScope> = relayScope
    @JvmField
    val pageState: MutableStateFlow<String?> = individualRelay

    /** The account's search relays (its relay list's search entries). */
    val searchRelays = MutableStateFlow<List<String>>(emptyList())

    /** Notes are searched from this author only, when set. */
    val authorFilter = MutableStateFlow<ProfileData?>(null)
    @JvmField
    val selection: MutableStateFlow<ProfileData?> = authorFilter
    val authorSuggestions = MutableStateFlow<List<ProfileData>>(emptyList())
    val authorSearching = MutableStateFlow(false)

    /** True while a search waits for its relays. */
    val searching = MutableStateFlow(false)

    /** The profile, note or article a npub/note/nevent/naddr/hex/NIP-05 query names directly. */
    val directMatch = MutableStateFlow<DirectMatch?>(null)

    /** The query (trimmed) whose search finished last: the search screen says "no results" only for it. */
    val searchedQuery = MutableStateFlow<String?>(null)

    /** The running search; cancelled when the query changes. */
    var searchJob: Job? = null

    /** The generation of the latest search; results of an older one are dropped. */
    @Volatile
    var lastRefresh: Long = 0L

    /** Counts the searches; each one's subscription id is made from it. */
    var searchCounter = 0
    var searchSubscriptionId: String? = null

    // The names other screens read the same state under.
    val scope: MutableStateFlow<NoteScope> get() = activeTab
    val profile: MutableStateFlow<ProfileData?> get() = authorFilter
    val results: MutableStateFlow<List<NostrEvent>> get() = noteResults
    val authorResults: MutableStateFlow<List<ProfileData>> get() = authorSuggestions
    val relayUrls: MutableStateFlow<List<String>> get() = searchRelays
    val selectedRelay: MutableStateFlow<String?> get() = individualRelay
    val searchScope: MutableStateFlow<RelayScope> get() = relayScope
    val suggestedProfiles: MutableStateFlow<List<ProfileData>> get() = profileResults
    val suggestedNotes: MutableStateFlow<List<NostrEvent>> get() = noteResults

    fun setScope(scope: NoteScope) {
        activeTab.value = scope
    }

    /** Searches the current query again (after the query or the tab changed). */
    fun reloadFeed() = reloadRelays()

    /**
     * Searches the current query again on the relays of the current scope, through the relay pool
     * and repository the relay sync handed over; an empty query only clears the results.
     */
    fun reloadRelays() {
        val pool = relayPool
        val repo = eventRepo
        searchJob?.cancel()
        val text = query.value
        if (pool == null || repo == null || text.trim().removePrefix("nostr:").isEmpty()) {
            clearSearch()
            return
        }
        val previous = lastRefresh
        searchJob = viewModelScope.launch { refresh(text, pool, repo, previous) }
    }

    /** Empties the results and the direct match and stops the running search. */
    fun clearSearch() {
        searchJob?.cancel()
        searchJob = null
        lastRefresh++
        noteResults.value = emptyList()
        profileResults.value = emptyList()
        hashtagResults.value = emptyList()
        directMatch.value = null
        searching.value = false
    }

    /**
     * Searches [text] as a new generation after [previous] (DelayedFeedUpdateCoroutine passes the
     * generation it read); results land in the flows above only while no newer search started.
     */
    suspend fun refresh(text: String, relayPool: RelayPool, eventRepo: EventRepository2, previous: Long) {
        val generation = previous + 1
        lastRefresh = generation
        fetchEvents(text, relayPool, eventRepo, generation)
    }

    /** The relays a search goes to under the current [relayScope]. */
    fun searchRelayUrls(): List<String> = when (relayScope.value) {
        RelayScope.DEFAULT -> listOf(DEFAULT_SEARCH_RELAY)
        RelayScope.ALL_RELAYS -> searchRelays.value.ifEmpty { listOf(DEFAULT_SEARCH_RELAY) }
        RelayScope.INDIVIDUAL -> listOfNotNull(individualRelay.value)
    }

    /**
     * One search: a direct match for an identifier (SearchQueryParser), else NIP-50 `search`
     * filters for profiles and notes, sent to the search relays through [relayPool]; the events
     * that come back within [WAIT_MS] are stored in [eventRepo] and shown.
     */
    suspend fun fetchEvents(text: String, relayPool: RelayPool, eventRepo: EventRepository2, generation: Long) {
        val query = text.trim().removePrefix("nostr:")
        if (query.isEmpty()) {
            clearSearch()
            return
        }
        val parsed = SearchQueryParser.parse(text)
        val filters = ArrayList<RelayFilter>()
        var targetId: String? = null
        var targetPubkey: String? = null
        when (parsed) {
            is NostrEntityQuery -> when (val entity = parsed.entity) {
                is Nip19Pointer -> {
                    targetPubkey = entity.pubkey
                    filters += RelayFilter(kinds = listOf(0), authors = listOf(entity.pubkey), limit = 1)
                }
                is EventPointer -> {
                    targetId = entity.eventId
                    filters += RelayFilter(ids = listOf(entity.eventId), limit = 1)
                }
                is AddressPointer -> filters += RelayFilter(
                    kinds = listOfNotNull(entity.kind), authors = listOfNotNull(entity.author),
                    dTags = listOf(entity.dTag), limit = 1
                )
            }
            is HexString -> {
                // A hex string is an event id or a public key: both are asked for.
                targetId = parsed.hex
                targetPubkey = parsed.hex
                filters += RelayFilter(ids = listOf(parsed.hex), limit = 1)
                filters += RelayFilter(kinds = listOf(0), authors = listOf(parsed.hex), limit = 1)
            }
            else -> {
                // NIP-05 addresses and plain text: a NIP-50 search for the active tab's kind,
                // profiles (kind 0) or notes (kind 1, from the author filter's author if set).
                filters += if (activeTab.value == NoteScope.PEOPLE) {
                    RelayFilter(kinds = listOf(0), limit = PROFILE_LIMIT, search = query)
                } else {
                    RelayFilter(
                        kinds = listOf(1), authors = authorFilter.value?.let { listOf(it.pubkey) },
                        limit = NOTE_LIMIT, search = query
                    )
                }
            }
        }
        // A note or profile link's row knows its route while it is looked up (and when not found).
        directMatch.value = parsed?.let { DirectMatch(it, true, route = if (parsed !is NostrEntityQuery) null
            else targetId?.let { id -> "thread/$id" } ?: targetPubkey?.let { pk -> "profile/$pk" }) }
        if (parsed is NostrEntityQuery || parsed is HexString) {
            eventRepo.getProfile(targetPubkey ?: "")?.let { cached ->
                directMatch.value = DirectMatch(parsed, false, cached.pubkey, profile = cached, route = "profile/" + cached.pubkey)
            }
        }
        searching.value = true
        val subscriptionId = "search-" + (++searchCounter)
        searchSubscriptionId = subscriptionId
        val relays = searchRelayUrls()
        if (parsed !is NostrEntityQuery && parsed !is HexString) {
            noteResults.value = emptyList()
            profileResults.value = emptyList()
        }
        val textCollector = SuggestionFilterCollector(
            subscriptionId, activeTab.value, LinkedHashSet(), networkCache, eventRepo, this, LinkedHashSet()
        )
        try {
            coroutineScope {
                // The collector is subscribed before the request goes out, so no reply is missed.
                val collector = launch(start = CoroutineStart.UNDISPATCHED) {
                    relayPool.events.collect { relayEvent ->
                        if (relayEvent.subscriptionId != subscriptionId) return@collect
                        val event = relayEvent.event
                        eventRepo.storeEvent(event)
                        if (generation != lastRefresh) return@collect
                        if (parsed is NostrEntityQuery || parsed is HexString) {
                            if (event.id == targetId) {
                                directMatch.value = DirectMatch(parsed, false, event.pubkey, event = event, route = "thread/" + event.id)
                            } else if (event.kind == 0 && event.pubkey == targetPubkey) {
                                directMatch.value = DirectMatch(parsed, false, event.pubkey, profile = ProfileData.parse(event), route = "profile/" + event.pubkey)
                            } else if (parsed is NostrEntityQuery && parsed.entity is AddressPointer) {
                                directMatch.value = DirectMatch(parsed, false, event.pubkey, event = event,
                                    route = "article/" + event.kind + "/" + event.pubkey + "/" + (parsed.entity as AddressPointer).dTag)
                            }
                        } else {
                            // Profiles deduplicated by author, notes by id, as the search's
                            // collector adds them to the results.
                            textCollector.emit(relayEvent)
                            if (event.kind == 1) hashtagResults.value = hashtagsOf(query, noteResults.value)
                            if (parsed is Nip05Address && event.kind == 0 && nip05Of(event) == parsed.identifier) {
                                directMatch.value = DirectMatch(parsed, false, event.pubkey, profile = ProfileData.parse(event), route = "profile/" + event.pubkey)
                            }
                        }
                    }
                }
                val request = EventBuilder.buildReq(subscriptionId, *filters.toTypedArray())
                for (url in relays) {
                    if (!relayPool.isConnected(url)) relayPool.connect(url)
                    relayPool.send(url, request)
                }
                delay(WAIT_MS)
                collector.cancel()
            }
        } finally {
            val close = JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subscriptionId))).toString()
            for (url in relays) relayPool.send(url, close)
            if (generation == lastRefresh) {
                searching.value = false
                searchedQuery.value = text.trim()
                directMatch.value = directMatch.value?.let { if (it.isLoading) it.copy(isLoading = false) else it }
                if (parsed == null || parsed is Nip05Address) hashtagResults.value = hashtagsOf(query, noteResults.value)
            }
        }
    }

    /**
     * The author filter's suggestions: a NIP-50 search for profiles (kind 0, at most 10 per relay)
     * matching [text] on the search relays; an empty text only clears them.
     */
    suspend fun searchAuthors(text: String, relayPool: RelayPool, eventRepo: EventRepository2) {
        val query = text.trim().removePrefix("nostr:")
        authorSuggestions.value = emptyList()
        if (query.isEmpty()) return
        val subscriptionId = "search-author-" + (++searchCounter)
        val relays = searchRelayUrls()
        authorSearching.value = true
        val seen = HashSet<String>()
        try {
            coroutineScope {
                val collector = launch(start = CoroutineStart.UNDISPATCHED) {
                    relayPool.events.collect { relayEvent ->
                        val event = relayEvent.event
                        if (relayEvent.subscriptionId != subscriptionId || event.kind != 0 || !seen.add(event.pubkey)) return@collect
                        eventRepo.storeEvent(event)
                        ProfileData.parse(event)?.let { authorSuggestions.value = authorSuggestions.value + it }
                    }
                }
                val request = EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = listOf(0), limit = 10, search = query))
                for (url in relays) {
                    if (!relayPool.isConnected(url)) relayPool.connect(url)
                    relayPool.send(url, request)
                }
                delay(WAIT_MS)
                collector.cancel()
            }
        } finally {
            val close = JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subscriptionId))).toString()
            for (url in relays) relayPool.send(url, close)
            authorSearching.value = false
        }
    }

    private fun nip05Of(event: NostrEvent): String? = ProfileData.parse(event)?.nip05?.lowercase()

    companion object {
        /** The system property that replaces the built-in search relay, e.g. `ws://127.0.0.1:7447`. */
        const val SEARCH_RELAY_PROPERTY = "wisp.search.relay"

        val DEFAULT_SEARCH_RELAY: String
            get() = System.getProperty(SEARCH_RELAY_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() } ?: "wss://search.nostrarchives.com"

        const val WAIT_MS = 4000L
        const val PROFILE_LIMIT = 20
        const val NOTE_LIMIT = 50

        /** The found notes' `t` tags that contain [query], plus [query] itself when it is one word. */
        fun hashtagsOf(query: String, notes: List<NostrEvent>): List<String> {
            val word = query.removePrefix("#").lowercase()
            val tags = LinkedHashSet<String>()
            if (word.isNotEmpty() && word.none { it.isWhitespace() }) tags += word
            for (note in notes) for (tag in note.tags) {
                if (tag.size > 1 && tag[0] == "t" && tag[1].lowercase().contains(word)) tags += tag[1].lowercase()
            }
            return tags.toList()
        }
    }

    /** The search text after an edit that did not come from typing (an emoji shortcode picked). */
    fun updateText(text: String) {
        query.value = text
    }
}
