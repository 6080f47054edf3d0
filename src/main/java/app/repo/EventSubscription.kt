package app.repo

import app.feed.BroadcastProgress
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The signed-in account's publishing session: it sends the account's events to the write relays
 * and tracks each relay's answer (NIP-01 OK) per event, so screens can show "confirmed by 2 of 5",
 * and retry an event that no relay confirmed. Relays that have not answered when the wait is over
 * become UNCONFIRMED.
 */
class EventSubscription(
    val pubkey: String,
    private val relayPool: RelayPool,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val confirmTimeoutMs: Long = 15000L
) {
    private val open = AtomicBoolean(true)
    private val publicationState = MutableStateFlow<Map<String, NotePublication>>(emptyMap())
    private val pendingState = MutableStateFlow<Map<String, NotePublicationReceipt>>(emptyMap())
    private val failedState = MutableStateFlow<Set<String>>(emptySet())
    private var newestId: String? = null

    /** The tracked publications by event id. */
    val publications: StateFlow<Map<String, NotePublication>> = publicationState
    val publicationUpdates: Flow<Map<String, NotePublication>> = publicationState

    /** Receipts restored from an earlier run whose events are not loaded yet. */
    val pendingPublications: StateFlow<Map<String, NotePublicationReceipt>> = pendingState
    val pendingUpdates: Flow<Map<String, NotePublicationReceipt>> = pendingState

    /** Ids of events whose last retry reached no relay. */
    val failedRetries: StateFlow<Set<String>> = failedState

    init {
        scope.launch {
            relayPool.messages.collect { (url, message) ->
                if (message is OkMessage) onRelayAnswer(url, message)
            }
        }
    }

    fun isOpen(): Boolean = open.get()

    fun close() {
        if (open.compareAndSet(true, false)) scope.cancel()
    }

    fun isTracked(event: NostrEvent): Boolean =
        publicationState.value.containsKey(event.id) || pendingState.value.containsKey(event.id)

    /** Takes receipts saved by an earlier run. */
    fun restore(receipts: List<NotePublicationReceipt>) {
        update { pendingState.value = pendingState.value + receipts.associateBy { it.eventId } }
    }

    /** Publishes one of the account's events to the write relays and tracks the answers. */
    fun submit(event: NostrEvent) = publish(event)

    fun publish(event: NostrEvent, inboxPubkeys: Collection<String> = emptyList()) {
        if (!isOpen()) return
        newestId = event.id
        val targets = writeRelays()
        val publication = NotePublication(
            event, inboxPubkeys.toList(),
            targets.associateWith { RelayPublication(RelayPublicationStatus.PENDING) }
        )
        update {
            publicationState.value = publicationState.value + (event.id to publication)
            pendingState.value = pendingState.value - event.id
            failedState.value = failedState.value - event.id
        }
        send(event, targets, publication.attempt)
    }

    /**
     * Sends the event again to the relays that did not accept it (all write relays when none is
     * recorded). With no relay to send to, the id joins failedRetries.
     */
    fun retry(event: NostrEvent) {
        if (!isOpen()) return
        newestId = event.id
        val current = publicationState.value[event.id]
        val previous = current?.relays ?: pendingState.value[event.id]?.relays ?: emptyMap()
        val accepted = previous.filterValues { it.status == RelayPublicationStatus.ACCEPTED }
        val targets = (previous.keys.filter { it !in accepted }.ifEmpty { if (accepted.isEmpty()) writeRelays() else emptyList() })
        if (targets.isEmpty()) {
            update { failedState.value = failedState.value + event.id }
            return
        }
        val attempt = (current?.attempt ?: pendingState.value[event.id]?.attempt ?: 0) + 1
        val publication = NotePublication(
            event, current?.inboxPubkeys ?: emptyList(),
            accepted + targets.associateWith { RelayPublication(RelayPublicationStatus.PENDING) },
            attempt
        )
        update {
            publicationState.value = publicationState.value + (event.id to publication)
            pendingState.value = pendingState.value - event.id
            failedState.value = failedState.value - event.id
        }
        send(event, targets, attempt)
    }

    private fun writeRelays(): List<String> =
        relayPool.relays.filter { it.config.write }.map { it.url }.distinct()

    private fun send(event: NostrEvent, targets: List<String>, attempt: Int) {
        val message = "[\"EVENT\"," + event.toJson() + "]"
        for (url in targets) {
            if (!relayPool.sendTo(url, message)) {
                setRelayStatus(event.id, url, RelayPublication(RelayPublicationStatus.REJECTED, "not connected"))
            }
        }
        scope.launch {
            delay(confirmTimeoutMs)
            update {
                val publication = publicationState.value[event.id] ?: return@update
                if (publication.attempt != attempt || !publication.inFlight) return@update
                publicationState.value = publicationState.value + (event.id to publication.markUnconfirmed())
            }
        }
    }

    private fun onRelayAnswer(url: String, ok: OkMessage) {
        val status = if (ok.accepted) RelayPublicationStatus.ACCEPTED else RelayPublicationStatus.REJECTED
        setRelayStatus(ok.eventId, url, RelayPublication(status, ok.message))
    }

    /** Records one relay's answer; a relay that already accepted keeps its status. */
    private fun setRelayStatus(eventId: String, url: String, answer: RelayPublication) {
        update {
            val publication = publicationState.value[eventId] ?: return@update
            val existing = publication.relays[url] ?: return@update
            if (existing.status == RelayPublicationStatus.ACCEPTED) return@update
            val relays = publication.relays + (url to answer)
            val stillPending = relays.values.any { it.status == RelayPublicationStatus.PENDING }
            publicationState.value = publicationState.value +
                (eventId to publication.copy(relays = relays, inFlight = stillPending))
        }
    }

    private inline fun update(block: () -> Unit) {
        synchronized(this) {
            block()
            // The relays' answers to the newest publication, for the root's publication status.
            val newest = newestId?.let { publicationState.value[it] }
            if (newest != null) {
                relayPool.relayStates.value =
                    BroadcastProgress(newest.relays.size, newest.countAccepted, newest.countRejected, !newest.inFlight)
            }
        }
    }
}
