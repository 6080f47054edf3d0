/*
 * Acts as a three-argument callback whose behaviour depends on the constructor that built it,
 * which records its choice in mode. In mode 0 it records a count, puts a placeholder group event
 * into the event state and sends one subscription request to one relay. In mode 1 it clears the
 * loading flag and, when the relay pool, group store and signer all exist, hands the group's name,
 * about and picture to a ReactionCoroutine. The shared fields viewModel and target are cast back
 * to whatever type that mode's constructor stored in them.
 */
package app.nav

import feed.FeedViewModel
import app.feed.GroupDiscoverViewModel
import app.feed.ReactionCoroutine
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.relay.RelayPool

class AsyncActionHandler : (Any?, Any?, Any?) -> Any? {
    /**
     * Either 0 or 1. It picks the branch in invoke and also decides how viewModel and target must
     * be cast.
     */
    val mode: Int
    val viewModel: androidx.lifecycle.a_2
    val groupId: String
    val relayUrl: String
    /**
     * Holds the Signer in mode 1 and the event state in mode 0, so casting it for the wrong mode
     * throws ClassCastException.
     */
    val target: Any?
    val loadingState: f1.y0<Any?>

    constructor(
        viewModel: GroupDiscoverViewModel,
        groupId: String,
        relayUrl: String,
        signer: Signer?,
        loadingState: f1.y0<Any?>
    ) {
        mode = 1
        this.viewModel = viewModel
        this.groupId = groupId
        this.relayUrl = relayUrl
        this.target = signer
        this.loadingState = loadingState
    }

    /**
     * In mode 0 the arguments are a message id, a sender pubkey and an Int count; in mode 1 they
     * are name, about and picture strings. Any other types throw on the casts.
     */
    override fun invoke(t: Any?, t2: Any?, t3: Any?): Any? {
        when (mode) {
            0 -> {
                val feedViewModel = viewModel as FeedViewModel
                val eventState = target as f1.y0<Any?>
                val msgId = t as String
                val senderPubkey = t2 as String
                val count = t3 as Int
                loadingState.value = count
                // The placeholder is a kind 9 event with created-at 0, empty content and
                // signature, and a single h tag naming the group.
                eventState.value = NostrEvent(
                    msgId,
                    senderPubkey,
                    0L,
                    9,
                    ba.hd_2.c(nd.o_2.g(arrayOf("h", groupId))),
                    "",
                    ""
                )
                val relayPool = feedViewModel.relayPool
                // The subscription id is the fixed prefix joined with je.p_2.k0(12, msgId). The
                // request built from it and the filter goes only to relayUrl, not to every relay
                // in the pool.
                val subscriptionId = "zap-rcpt-grp-" + je.p_2.k0(12, msgId)
                val filter = RelayFilter(
                    ba.hd_2.c(Integer.valueOf(9735)), null, null, ba.hd_2.c(msgId), null, null, null, null,
                    null, null, null, null, null, null, null, null, 65526
                )
                val request = ScreenUtils.newRequestList(subscriptionId, "subscriptionId")
                ScreenUtils.addRequestParts("REQ", "element", request, subscriptionId, "element")
                val message = ScreenUtils.encodeRequest(filter, request, request)
                RelayPool.sendToRelay(relayPool, relayUrl, message, 24)
                return Unit
            }
            else -> {
                val groupViewModel = viewModel as GroupDiscoverViewModel
                val signer = target as Signer?
                val name = t as String
                val about = t2 as String
                val picture = t3 as String
                // The flag is cleared before the null checks, so it ends false even when no
                // coroutine is handed over.
                loadingState.value = false
                val relayPool = groupViewModel.relayPool
                if (relayPool != null) {
                    val groupStore = groupViewModel.groupStore
                    if (groupStore != null && signer != null) {
                        ne.c0_2.w(
                            groupViewModel.scope, ne.l0_2.a, null,
                            ReactionCoroutine(
                                groupStore,
                                groupId,
                                relayUrl,
                                name,
                                about,
                                picture,
                                groupViewModel,
                                relayPool,
                                signer,
                                null,
                                0
                            ), 2
                        )
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Sets mode 0 and stores eventState in target.
     */
    constructor(
        groupId: String,
        viewModel: FeedViewModel,
        relayUrl: String,
        loadingState: f1.y0<Any?>,
        eventState: f1.y0<Any?>
    ) {
        mode = 0
        this.groupId = groupId
        this.viewModel = viewModel
        this.relayUrl = relayUrl
        this.loadingState = loadingState
        this.target = eventState
    }
}
