package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.relay.TorManager
import app.relay.TorStatus
import app.repo.EventRepository2
import app.repo.RelayListStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * The notes of a list of authors, one of which is selected (BackgroundTask2 kind 9 sets [selectedKey] and loads).
 * load asks the relays for the authors' notes (kind 1): at the first author's write relays when its relay list is
 * known, else at the feed's selected relay, else at every relay of the pool. The notes come in newest first; those of
 * muted authors are left out. [torStatus] is Tor's status while the notes load (the relays are reached through it
 * when it is on).
 */
class KeyedNoteLoader : ViewModel() {
    val selectedKey = MutableStateFlow("")

    private val notesState = MutableStateFlow<List<NostrEvent>>(emptyList())
    val notes: StateFlow<List<NostrEvent>> = notesState

    var torStatus: StateFlow<TorStatus>? = null
        private set

    private var job: Job? = null
    private var subscriptionId: String? = null
    private var pool: RelayPool? = null

    fun load(
        keys: List<String>,
        firstKey: String,
        relayPool: RelayPool,
        eventRepo: EventRepository2,
        relayListRepo: RelayListStore,
        tor: TorManager,
        selection: FeedSelection,
    ) {
        close()
        notesState.value = emptyList()
        torStatus = tor.readonlyStatus
        if (keys.isEmpty()) return
        val subId = "keyed-notes-" + keys.hashCode().toUInt().toString(16)
        subscriptionId = subId
        pool = relayPool
        job = viewModelScope.launch {
            relayPool.eventsFor(subId).collect { event ->
                if (event.kind != 1 || eventRepo.isMutedAuthor(event.kind, event.pubkey)) return@collect
                val current = notesState.value
                if (current.any { it.id == event.id }) return@collect
                notesState.value = (current + event).sortedByDescending { it.created_at }
            }
        }
        val req = EventBuilder.buildReq(subId, RelayFilter(kinds = listOf(1), authors = keys, limit = 100))
        val writeRelays = if (firstKey.isEmpty()) null else relayListRepo.getWriteRelays(firstKey)
        val selected = selection.selectedRelayUrl.value
        when {
            !writeRelays.isNullOrEmpty() -> relayPool.sendToRelays(writeRelays, req)
            selected != null -> relayPool.send(selected, req)
            else -> relayPool.send(req)
        }
    }

    /** Stops the running load and closes its subscription. */
    fun close() {
        job?.cancel()
        job = null
        val subId = subscriptionId ?: return
        pool?.send(JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subId))).toString())
        subscriptionId = null
    }

    override fun onCleared() {
        close()
    }
}
