package app.feed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.RelayFilter
import app.relay.ConnectionStatus2
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One of the view models that the app's root (SetupNavGraph) creates and hands to the screens:
 * the onboarding's follow suggestions ("onboarding/suggestions"). Three sections of suggested
 * profiles and the pubkeys the user picked from them.
 */
class AuthRepository : ViewModel() {

    /** Most followed: the pubkeys that recent contact lists (kind 3) name most often. */
    val primarySection = MutableStateFlow(SuggestionSection())

    /** Most liked: the authors whose notes recent reactions (kind 7) point at most often. */
    val secondarySection = MutableStateFlow(SuggestionSection())

    /** Topics: the authors of recent notes that carry hashtags. */
    val tertiarySection = MutableStateFlow(SuggestionSection())

    /** The pubkeys picked to follow; all of a section's are picked when it has loaded. */
    val selectedItems = MutableStateFlow<Set<String>>(emptySet())

    /** The sections under the names the onboarding coroutine and SectionStateHandler read. */
    val topPubkeys: MutableStateFlow<SuggestionSection> get() = primarySection
    val topNotes: MutableStateFlow<SuggestionSection> get() = secondarySection
    val popularHashtags: MutableStateFlow<SuggestionSection> get() = tertiarySection
    val firstSection: MutableStateFlow<SuggestionSection> get() = primarySection
    val secondSection: MutableStateFlow<SuggestionSection> get() = secondarySection
    val thirdSection: MutableStateFlow<SuggestionSection> get() = tertiarySection
    val sectionFlow: MutableStateFlow<Set<String>> get() = selectedItems

    /** The relay connection's last status and error while the suggestions load. */
    val connectionStatus: MutableState<ConnectionStatus2?> = mutableStateOf(null)
    val errorState: MutableState<String?> = mutableStateOf(null)

    /** The subscriptions of the suggestions load: the pending one (notes) and the profiles'. */
    val pendingSubscriptions = MutableStateFlow("")
    val profileSubscriptions = MutableStateFlow("")

    /** The running load, null before the first one and after [clearSuggestions]. */
    var suggestionsJob: Job? = null

    /** The section flow of [section]. */
    fun sectionOf(section: Section): StateFlow<SuggestionSection> = when (section) {
        Section.FIRST -> primarySection
        Section.SECOND -> secondarySection
        Section.THIRD -> tertiarySection
    }

    /** Starts the load of the three sections over [relayPool]'s relays, once. */
    fun loadSuggestions(relayPool: RelayPool) {
        if (suggestionsJob != null) return
        suggestionsJob = viewModelScope.launch { fetchSuggestions(relayPool) }
    }

    /** Drops the sections and the picks, and a running load, so the next load starts afresh. */
    fun clearSuggestions() {
        suggestionsJob?.cancel()
        suggestionsJob = null
        primarySection.value = SuggestionSection()
        secondarySection.value = SuggestionSection()
        tertiarySection.value = SuggestionSection()
        selectedItems.value = emptySet()
    }

    private suspend fun fetchSuggestions(relayPool: RelayPool) {
        val contactLists = collect(relayPool, RelayFilter(kinds = listOf(3), limit = SAMPLE))
        val reactions = collect(relayPool, RelayFilter(kinds = listOf(7), limit = SAMPLE))
        val notes = collect(relayPool, RelayFilter(kinds = listOf(1), limit = SAMPLE))
            .filter { event -> event.tags.any { it.size >= 2 && it[0] == "t" } }
        val first = ranked(contactLists.flatMap { taggedPubkeys(it) })
        val second = ranked(reactions.flatMap { taggedPubkeys(it).take(1) }).filter { it !in first }
        val third = ranked(notes.map { it.pubkey }).filter { it !in first && it !in second }
        val wanted = (first + second + third).distinct()
        val profiles = HashMap<String, ProfileData>()
        if (wanted.isNotEmpty()) {
            for (event in collect(relayPool, RelayFilter(kinds = listOf(0), authors = wanted))) {
                val parsed = ProfileData.parse(event) ?: continue
                val known = profiles[parsed.pubkey]
                if (known == null || known.updatedAt < parsed.updatedAt) profiles[parsed.pubkey] = parsed
            }
        }
        fun section(pubkeys: List<String>) =
            SuggestionSection(pubkeys.map { profiles[it] ?: ProfileData(it, null, null, null, null, null, null, null, 0L) }, false)
        primarySection.value = section(first)
        secondarySection.value = section(second)
        tertiarySection.value = section(third)
        // Every suggestion starts picked; the user unpicks the ones not wanted.
        selectedItems.value = wanted.toSet()
    }

    /** The events that come back for [filter] within [WAIT_MS]. */
    private suspend fun collect(relayPool: RelayPool, filter: RelayFilter): List<NostrEvent> {
        val subscriptionId = "suggestions-" + (++requestCounter)
        val events = ArrayList<NostrEvent>()
        try {
            coroutineScope {
                // The collector is subscribed before the request goes out, so no reply is missed.
                val collector = launch(start = CoroutineStart.UNDISPATCHED) {
                    relayPool.events.collect { relayEvent ->
                        if (relayEvent.subscriptionId == subscriptionId) synchronized(events) { events.add(relayEvent.event) }
                    }
                }
                relayPool.send(EventBuilder.buildReq(subscriptionId, filter))
                delay(WAIT_MS)
                collector.cancel()
            }
        } finally {
            relayPool.closeSubscription(subscriptionId)
        }
        return synchronized(events) { events.distinctBy { it.id } }
    }

    private fun taggedPubkeys(event: NostrEvent): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == "p" && it[1].length == 64 }.map { it[1] }

    /** The [PER_SECTION] values named most often, most often first. */
    private fun ranked(pubkeys: List<String>): List<String> =
        pubkeys.groupingBy { it }.eachCount().entries
            .sortedByDescending { it.value }
            .take(PER_SECTION)
            .map { it.key }

    private var requestCounter = 0

    companion object {
        private const val SAMPLE = 200
        private const val PER_SECTION = 12
        private const val WAIT_MS = 4000L
    }
}
