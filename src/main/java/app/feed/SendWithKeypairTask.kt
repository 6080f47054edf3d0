/*
 * Turns a local keypair into a signer and hands a group message, with its emojis and tags, to the
 * group DM view model's send; without a public key it reports an error instead.
 */
package app.feed

import app.nostr2.Keypair
import app.nostr2.LocalKeySigner
import app.relay.RelayPool
import app.repo.ReplyTarget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends a group message signed with the local [keypair] (DispatchAction2 kind 20). The last
 * constructor argument is the compiled lambda's completion, always null.
 */
@Suppress("UNUSED_PARAMETER")
class SendWithKeypairTask(
    private val viewModel: GroupDmViewModel,
    private val relayPool: RelayPool,
    private val text: String,
    private val emojis: Map<*, *>,
    private val replyTags: List<List<String>>,
    private val participantTags: List<List<String>>,
    private val keypair: Keypair,
    private val replyTo: ReplyTarget?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val publicKey = keypair.publicKey
        // A keypair with no public key cannot make a signer, so the attempt stops here, and
        // sending is set back to false so the send does not stay marked in progress.
        if (publicKey == null) {
            viewModel.sendError.value = "No public key"
            viewModel.sending.value = false
            return
        }
        // Text, emojis and both tag lists go to viewModel.send as given, together with the pool.
        viewModel.send(LocalKeySigner(keypair.privateKey, publicKey), relayPool, text, emojis, replyTags, participantTags)
    }
}
