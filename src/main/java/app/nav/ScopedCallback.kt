/*
 * Casts four untyped arguments according to kind. Kind 0 reads them as peer pubkey, rumor id,
 * sender pubkey and optional payload, and passes them with the captured ChatService and Signer
 * into a ReactionCoroutine handed to ne.c0_2.w. Any other kind treats state as a send function and
 * callbacks as a holder of one pending event.
 */
package app.nav

import app.feed.ChatService
import app.feed.ReactionCoroutine
import app.nostr2.NostrEvent
import app.nostr2.Signer

// Four-argument callback; kind 0 launches a chat job, any other kind forwards the pending event.
class ScopedCallback(
    val state: Any,
    val kind: Int,
    val callbacks: Any
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val chatService = state as ChatService
                val signer = callbacks as Signer
                val peerPubkey = p1 as String
                val rumorId = p2 as String
                val senderPubkey = p3 as String
                val payload = p4 as String?
                if (!je.p_2.M(rumorId)) {
                    val account = chatService.account
                    // No ReactionCoroutine is created when the service has no account or no
                    // message store, and the je.p_2.M check on rumorId must first come back false.
                    if (account != null) {
                        val messageStore = chatService.messageStore
                        if (messageStore != null) {
                            ne.c0_2.w(
                                androidx.lifecycle.t0_2.i(chatService), ne.l0_2.a, null,
                                ReactionCoroutine(chatService, peerPubkey, account, messageStore, signer, rumorId, senderPubkey, payload, null), 2
                            )
                        }
                    }
                }
            }
            else -> {
                val onSend = state as (NostrEvent, Long, String, Boolean, Boolean?) -> Unit
                val pendingEvent = callbacks as f1.y0<Any?>
                val timestamp = p1 as Long
                val message = p2 as String
                val flag = p3 as Boolean
                val extraFlag = p4 as Boolean?
                val event = pendingEvent.value as NostrEvent?
                if (event != null) {
                    // The holder is cleared before onSend runs, so a second call finds null and
                    // sends nothing. A call made while the holder is already null also does
                    // nothing.
                    pendingEvent.value = null
                    onSend(event, timestamp, message, flag, extraFlag)
                }
            }
        }
    }
}
