package nostr

import app.nostr2.EventMsg
import app.nostr2.RelayMessage

/**
 * The info event (kind 13194) of a Nostr Wallet Connect service, read from the "nwc-info"
 * subscription: [parseInfo] gives the methods the service offers, or null for any other message.
 */
class Event(val walletPubkey: String) {
    fun parseInfo(message: RelayMessage): List<String>? {
        if (message !is EventMsg || message.subscriptionId != "nwc-info") return null
        val event = message.event
        if (event.kind != 13194 || !event.pubkey.equals(walletPubkey, ignoreCase = true)) return null
        return event.content.split(' ').filter { it.isNotBlank() }
    }
}
