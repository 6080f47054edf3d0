/*
 * Builds a signed event from `ids` and publishes it through the owner's relay pool. Case 0 passes
 * `ids` unchanged to `createEvent` as kind 10003 and also stores the event in the owner's
 * `eventRepository`. Any other case turns each entry into a relay tag, uses kind 10012 and only
 * publishes, without storing.
 */
package app.feed

import app.nostr.BuilderUtil
import app.nostr.RelayRpc
import app.nostr2.NostrEvent
import app.nostr2.Signer
import df.c_2
import org.bouncycastle.asn1.nist.a_2

class EventRelay(
    private val caseIndex: Int,
    private val ids: ArrayList<*>,
    private val connection: Signer,
    private val owner: FeedViewModel,
) {

    suspend fun invoke() {
        if (caseIndex == 0) {
            val nostrEvent: NostrEvent = RelayRpc.createEvent(connection, 10003, "", ids)
            owner.eventRepository.add(nostrEvent)

            val element = c_2.d.d(nostrEvent.jsonObject())
            val message = ArrayList<Any?>()
            a_2.v("EVENT", "element", message, element, "element")
            BuilderUtil.addAndSend(message, element, message, owner.relayPool)
        } else {
            // One ["relay", entry] tag per entry
            val arrayList = ArrayList<List<String>>(ids.size)
            for (next in ids) {
                // The cast throws `ClassCastException` on any entry that is not a `String`, so
                // this branch needs `ids` to hold only strings; for example, `["x"]` becomes
                // `[["relay","x"]]`.
                arrayList.add(listOf("relay", next as String))
            }
            val nostrEvent2: NostrEvent = RelayRpc.createEvent(connection, 10012, "", arrayList)

            val element = c_2.d.d(nostrEvent2.jsonObject())
            val message = ArrayList<Any?>()
            a_2.v("EVENT", "element", message, element, "element")
            BuilderUtil.addAndSend(message, element, message, owner.relayPool)
        }
    }
}
