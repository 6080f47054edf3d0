package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.LookupOptions
import app.repo.Preferences
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * A lookup field's state (OnboardingLambda kind 2 starts a lookup with the typed text when no
 * suggestion is pending): the events a NIP-50 search for the text returned, newest lookup only.
 */
class LookupViewModel : ViewModel() {
    private val _results = MutableStateFlow<List<NostrEvent>>(emptyList())
    val results: StateFlow<List<NostrEvent>> = _results

    /** True while a lookup waits for its relays. */
    val searching = MutableStateFlow(false)

    private var job: Job? = null
    private var counter = 0

    /**
     * Looks [text] up on [session]'s read relays (all its relays when none is marked read): a REQ
     * with a `search` filter of [options]' kinds and limit; what comes back within [WAIT_MS] lands
     * in [results]. The query is remembered in [preferences] as the last lookup. An empty text only
     * clears the results.
     */
    fun lookup(text: String, session: RelayPool, preferences: Preferences, options: LookupOptions) {
        job?.cancel()
        val query = text.trim().removePrefix("nostr:")
        _results.value = emptyList()
        if (query.isEmpty()) {
            searching.value = false
            return
        }
        preferences.prefs.edit().putString(LAST_LOOKUP_KEY, query).apply()
        val subscriptionId = "lookup-" + (++counter)
        val relays = session.readRelays().ifEmpty { session.relayUrls }
        job = viewModelScope.launch {
            searching.value = true
            val seen = HashSet<String>()
            val collector = launch(start = CoroutineStart.UNDISPATCHED) {
                session.events.collect { relayEvent ->
                    val event = relayEvent.event
                    if (relayEvent.subscriptionId == subscriptionId && event.kind in options.kinds && seen.add(event.id)) {
                        _results.value = _results.value + event
                    }
                }
            }
            val request = EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = options.kinds, limit = options.limit, search = query))
            try {
                for (url in relays) session.send(url, request)
                delay(WAIT_MS)
            } finally {
                collector.cancel()
                val close = JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subscriptionId))).toString()
                for (url in relays) session.send(url, close)
                searching.value = false
            }
        }
    }

    companion object {
        const val WAIT_MS = 4000L
        const val LAST_LOOKUP_KEY = "last_lookup"
    }
}
