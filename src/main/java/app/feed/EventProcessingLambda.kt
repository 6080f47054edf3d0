/*
 * Signs the stored tag lists as one event with empty content and hands it, parsed as JSON, to
 * BuilderUtil.addAndSend with the relay pool of the given MentionPart. The event is then cached
 * unless kind is 2. Each invocation signs and sends a new event.
 */
package app.feed

import app.nostr.BuilderUtil
import app.nostr.RelayRpc
import app.nostr2.Signer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class EventProcessingLambda(
    private val client: Signer,
    private val filters: ArrayList<List<String>>,
    private val dmRelayRepository: MentionPart,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form (DispatchAction): the continuation is the launch's own. */
    constructor(client: Signer, filters: ArrayList<List<String>>, dmRelayRepository: MentionPart, completion: Continuation<*>?, kind: Int) :
        this(client, filters, dmRelayRepository, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 2 publishes a kind 10001 list, all others a kind 3 list
        val eventKind = if (kind == 2) 10001 else 3
        val event = RelayRpc.signEvent(client, eventKind, "", filters)
        val relayPool = dmRelayRepository.relayPool
        // The signed event is reparsed from its JSON string so it can travel as a JsonElement.
        val element = Json.parseToJsonElement(event.toJson())
        val message = ArrayList<JsonElement>()
        org.bouncycastle.asn1.nist.a_2.v("EVENT", "element", message, element, "element")
        BuilderUtil.addAndSend(message, element, message, relayPool)
        // Only the kind 3 list goes into the event cache; the kind 10001 list is sent but not
        // stored.
        if (kind != 2) {
            dmRelayRepository.eventCache.put(event)
        }
    }
}
