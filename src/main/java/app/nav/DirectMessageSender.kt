/*
 * Four-argument callback that, when a pending event is stored, takes it with the stored recipient
 * and relay values, resets all three states to null and hands everything, plus the relay config's
 * relays, to the account's sendZap; with no pending event it does nothing.
 */
package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.feed.WalletViewModel2
import app.nostr2.NostrEvent

/**
 * Sends the pending event with the given message and options, clearing the pending state first.
 */
class DirectMessageSender(
    @JvmField val account: FeedViewModel4,
    @JvmField val relayConfig: WalletViewModel2,
    @JvmField val pendingMessage: MutableState<NostrEvent?>,
    @JvmField val recipientState: MutableState<String?>,
    @JvmField val senderState: MutableState<String?>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val nip04 = p1 as Long
        val message = p2 as String
        val publicDm = p3 as Boolean
        val withZap = p4 as Boolean
        val event = pendingMessage.value
        if (event != null) {
            val receiver = recipientState.value
            val relays = senderState.value
            // The states are nulled before sendZap runs, so a repeated invocation finds no pending
            // event and sends nothing twice.
            pendingMessage.value = null
            recipientState.value = null
            senderState.value = null
            val explicitRelays = relayConfig.relays
            account.sendZap(event, nip04, message, publicDm, withZap, explicitRelays, receiver, relays)
        }
        return Unit
    }
}
