package app.feed

import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope

/**
 * WalletViewModel2's send (kind 3 of the callers' merged task): the chat message [text] to the
 * live activity [viewModel] shows, with [relayHint] as the activity's relay and [replyTo] as the
 * message it answers, if any.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConnectionTask(
    viewModel: WalletViewModel2,
    relayHint: String,
    replyTo: String?,
    text: String,
    signer: Signer,
    kind: Int,
): suspend CoroutineScope.() -> Unit = { viewModel.sendChatMessage(relayHint, replyTo, text, signer) }
