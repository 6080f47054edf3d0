package app.feed

import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.ReplyTarget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends a group message with the account's [signer] (DispatchAction2 kind 20 when there is no
 * local keypair). The last constructor argument is the compiled lambda's completion, always null.
 */
@Suppress("UNUSED_PARAMETER")
class SendWithSignerTask(
    private val signer: Signer,
    private val text: String,
    private val emojis: Map<*, *>,
    private val replyTags: List<List<String>>,
    private val participantTags: List<List<String>>,
    private val viewModel: GroupDmViewModel,
    private val relayPool: RelayPool,
    private val replyTo: ReplyTarget?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.send(signer, relayPool, text, emojis, replyTags, participantTags)
    }
}
