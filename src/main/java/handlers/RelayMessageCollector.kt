package handlers

import app.feed.ScheduledNoteHandler
import app.nostr.Closed
import app.nostr.StepOne
import app.nostr2.EventMsg
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.nostr2.RelayMessage
import app.nostr2.Signer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.ConcurrentHashMap

/**
 * Collects the pool's messages (relay URL, message) for one subscription or event, by [kind]:
 * 2 the scheduler relay's scheduled notes of the account (events into the handler; EOSE ends the
 * time limit and the wait), 3 each relay's answer (OK) to the published event [key] into the
 * results map, 4 the first answer to [key] and the first event of the subscription into their
 * deferreds.
 */
class RelayMessageCollector private constructor(
    private val subscriptionId: String,
    private val kind: Int,
) : FlowCollector<Pair<String, RelayMessage>> {
    private var signer: Signer? = null
    private var timeoutJob: Job? = null
    private var handler: ScheduledNoteHandler? = null
    private var results: ConcurrentHashMap<String, Any?>? = null
    private var events: ConcurrentHashMap<String, NostrEvent>? = null
    private var key: String? = null
    private var answer: CompletableDeferred<Any?>? = null
    private var firstEvent: CompletableDeferred<Any?>? = null

    /** Kind 2. */
    constructor(subscriptionId: String, signer: Signer, timeoutJob: Job, handler: ScheduledNoteHandler, kind: Int) : this(subscriptionId, kind) {
        this.signer = signer
        this.timeoutJob = timeoutJob
        this.handler = handler
    }

    /** Kind 3: [results] gets, per relay URL, whether it accepted [key] (true) or its refusal message. */
    @Suppress("UNCHECKED_CAST")
    constructor(subscriptionId: String, results: ConcurrentHashMap<*, *>, key: String, events: ConcurrentHashMap<*, *>, kind: Int) : this(subscriptionId, kind) {
        this.results = results as ConcurrentHashMap<String, Any?>
        this.key = key
        this.events = events as ConcurrentHashMap<String, NostrEvent>
    }

    /** Kind 4: [answer] gets the first relay's OK (true or its message), [firstEvent] the subscription's first event. */
    @Suppress("UNCHECKED_CAST")
    constructor(subscriptionId: String, answer: CompletableDeferred<*>, key: String, firstEvent: CompletableDeferred<*>, kind: Int) : this(subscriptionId, kind) {
        this.answer = answer as CompletableDeferred<Any?>
        this.key = key
        this.firstEvent = firstEvent as CompletableDeferred<Any?>
    }

    override suspend fun emit(value: Pair<String, RelayMessage>) {
        val (url, message) = value
        when (kind) {
            2 -> when {
                message is EventMsg && message.subscriptionId == subscriptionId -> {
                    if (message.event.pubkey == signer!!.pubkey()) handler!!.onNote(message.event)
                }
                (message is StepOne && message.subscriptionId == subscriptionId) ||
                    (message is Closed && message.subscriptionId == subscriptionId) -> {
                    timeoutJob?.cancel()
                    handler!!.onDone()
                }
            }
            3 -> when {
                message is OkMessage && message.eventId == key ->
                    results!![url] = if (message.accepted) true else message.message
                message is EventMsg && message.subscriptionId == subscriptionId ->
                    events!![message.event.id] = message.event
            }
            else -> when {
                message is OkMessage && message.eventId == key ->
                    answer!!.complete(if (message.accepted) true else message.message)
                message is EventMsg && message.subscriptionId == subscriptionId ->
                    firstEvent!!.complete(message.event)
            }
        }
    }
}
