package app.main

import app.feed.DraftsViewModel
import app.feed.FeedViewModel4
import app.nostr2.DraftPreviewParser
import app.nostr2.NostrEvent
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

/**
 * The drafts route's effect ([kind] 11): asks the relays for the account's NIP-37 drafts (kind
 * 31234) and keeps the drafts screen's list of them: a wrap with blank content removes the draft,
 * any other is decrypted and parsed into a preview; newest first.
 */
class SessionEffect(
    val session: DraftsViewModel,
    val viewModel: FeedViewModel4,
    val keys: Signer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pubkey = keys.publicKey()
        coroutineScope {
            // Listening starts before the request goes out, so no answer is missed.
            launch(start = CoroutineStart.UNDISPATCHED) {
                viewModel.relayPool.events.collect { relayEvent ->
                    val event = relayEvent.event
                    if (event.kind == 31234 && event.pubkey == pubkey) update(event, pubkey)
                }
            }
            val request = buildJsonArray {
                add("REQ")
                add("drafts")
                add(buildJsonObject {
                    putJsonArray("kinds") { add(31234) }
                    putJsonArray("authors") { add(pubkey) }
                })
            }.toString()
            viewModel.relayPool.sendRequest(request)
        }
    }

    private suspend fun update(wrap: NostrEvent, pubkey: String) {
        val json = if (wrap.content.isBlank()) "" else try {
            keys.decrypt(wrap.content, pubkey)
        } catch (e: Exception) {
            return
        }
        // A preview's id is its draft's d tag (DraftPreviewParser), the address a new wrap replaces.
        val dTag = wrap.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)
        val others = session.draftPreviews.value.filter { it.id != dTag }
        if (json.isBlank()) {
            session.draftPreviews.value = others
            return
        }
        val preview = DraftPreviewParser.parse(json, wrap) ?: return
        session.draftPreviews.value = (others.filter { it.id != preview.id } + preview).sortedByDescending { it.updatedAt }
    }
}
