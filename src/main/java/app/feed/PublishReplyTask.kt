package app.feed

import android.util.Log
import app.nostr2.Keypair
import app.nostr2.LocalKeySigner
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Publishes [text] as a kind-1 reply to [eventId] by [pubkey] (either may be null: no tag for
 * it), with the emoji tags, signed with [keypair] (DispatchAction2 kind 24). The draft is cleared
 * once the reply is sent. The last constructor argument is the compiled lambda's completion.
 */
@Suppress("UNUSED_PARAMETER")
class PublishReplyTask(
    private val viewModel: ReplyViewModel,
    private val eventId: String?,
    private val pubkey: String?,
    private val text: String,
    private val emojis: Map<*, *>,
    private val keypair: Keypair,
    private val relayPool: RelayPool,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sending.value = true
        try {
            val publicKey = keypair.publicKey ?: throw IllegalStateException("Missing public key")
            val tags = ArrayList<List<String>>()
            if (eventId != null) tags.add(listOf("e", eventId, "", "reply"))
            if (pubkey != null) tags.add(listOf("p", pubkey))
            for ((shortcode, url) in emojis) {
                if (shortcode != null && url != null) tags.add(listOf("emoji", shortcode.toString(), url.toString()))
            }
            val event = LocalKeySigner(keypair.privateKey, publicKey).createSignedEvent(1, text, tags)
                ?: throw IllegalStateException("Signing failed")
            relayPool.publish(event)
            viewModel.draft.value = ""
            viewModel.replyTarget.value = null
        } catch (e: Exception) {
            Log.w("PublishReplyTask", "reply failed", e)
            viewModel.sendError.value = e.message ?: "Reply failed"
        } finally {
            viewModel.sending.value = false
        }
    }
}
