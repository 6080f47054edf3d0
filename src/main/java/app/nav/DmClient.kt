package app.nav

import androidx.compose.runtime.MutableLongState
import app.feed.ChatViewModel
import app.feed.FeedViewModel4
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect that a DM conversation route runs while it is shown (ChatRouteContent's
 * LaunchedEffect): opens [chat]'s conversation of [activePubkey] with [peers] on the feed's relay
 * pool, reading the messages with [signer] (the feed's signer when none is handed over), until the
 * route leaves. The last constructor argument is the compiled lambda's completion, always null.
 */
@Suppress("UNUSED_PARAMETER")
class DmClient private constructor(
    private val chat: ChatViewModel,
    private val peers: List<String>,
    private val feed: FeedViewModel4,
    private val activePubkey: String?,
    private val signer: Signer?,
) : suspend (CoroutineScope) -> Unit {

    /** "dm/{pubkey}": the conversation with one person. */
    constructor(
        chat: ChatViewModel,
        pubkey: String,
        feed: FeedViewModel4,
        activePubkey: String?,
        signer: Signer?,
        lastFeedRefresh: MutableLongState,
        completion: Continuation<*>?,
    ) : this(chat, listOf(pubkey), feed, activePubkey, signer)

    /** "dm/group/{conversationKey}": the conversation with every one of [participants]. */
    constructor(
        chat: ChatViewModel,
        participants: List<String>,
        feed: FeedViewModel4,
        activePubkey: String?,
        signer: Signer?,
        lastFeedRefresh: MutableLongState,
        completion: Continuation<*>?,
    ) : this(chat, participants, feed, activePubkey, signer)

    override suspend fun invoke(scope: CoroutineScope) {
        chat.open(feed.relayPool, peers, activePubkey, signer ?: feed.signer)
    }
}
