package app.feed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr.RelayRpc
import app.nostr2.OkMessage
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.GroupPreview
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * One of the view models that the app's root (SetupNavGraph) creates and hands to the screens:
 * the relay groups (NIP-29). Its members come in as their callers' behaviour is worked out.
 */
class GroupDiscoverViewModel : ViewModel() {
    /** The main view model's relay pool, handed over when an account is loaded (loadAccount). */
    var relayPool: RelayPool? = null

    /** Counts the preview requests; a preview that finishes after a newer request started is dropped. */
    @JvmField
    var previewGeneration: Long = 0L

    /** Previews found so far, by "relayUrl|groupId"; an empty answer is not kept (PreviewMetadataFetcher). */
    val previewCache: MutableMap<String, GroupPreview> = ConcurrentHashMap()

    /**
     * A group link's preview: the group's metadata (kind 39000) and members (kind 39002) asked of
     * its relay, at most about six seconds; cached once found. Without a relay pool, empty.
     */
    suspend fun fetchGroupPreview(relayUrl: String, groupId: String): GroupPreview {
        val key = "$relayUrl|$groupId"
        previewCache[key]?.let { return it }
        val pool = relayPool ?: return GroupPreview(null, emptyList())
        previewGeneration += 1
        val generation = previewGeneration
        val stamp = System.currentTimeMillis()
        return coroutineScope {
            PreviewMetadataFetcher(
                pool,
                relayUrl,
                "preview-meta-$stamp",
                groupId,
                "preview-members-$stamp",
                generation,
                this@GroupDiscoverViewModel,
                key,
                CompletableDeferred(),
                CompletableDeferred(),
            ).invoke(this)
        }
    }

    /** The scope the group actions run in (the view model's). */
    val scope: CoroutineScope get() = viewModelScope

    /** Creates an invite [code] for the group [groupId] on its relay [relayUrl] (kind 9009). */
    suspend fun createInvite(pool: RelayPool, signer: Signer, relayUrl: String, groupId: String, code: String) {
        GroupActionJob(this, pool, signer, relayUrl, groupId, code, 0).run()
    }

    /**
     * Signs a group event (the NIP-29 moderation kinds) with [signer] and sends it to the group's
     * relay [relayUrl]; true when the relay accepts it (its OK) within [timeoutMs]. [label] names
     * the action in the log.
     */
    suspend fun sendGroupEvent(
        pool: RelayPool,
        signer: Signer,
        relayUrl: String,
        kind: Int,
        content: String,
        tags: List<List<String>>,
        label: String,
        timeoutMs: Long,
    ): Boolean {
        val event = RelayRpc.signEvent(signer, kind, content, tags)
        val message = JsonArray(listOf(JsonPrimitive("EVENT"), Json.parseToJsonElement(event.toJson()))).toString()
        return coroutineScope {
            // Listening starts before the EVENT goes out, so a quick OK is not missed.
            val ok = async(start = CoroutineStart.UNDISPATCHED) {
                pool.messages.first { (url, msg) -> url == relayUrl && msg is OkMessage && msg.eventId == event.id }
                    .second as OkMessage
            }
            pool.send(relayUrl, message)
            val reply = withTimeoutOrNull(timeoutMs) { ok.await() }
            ok.cancel()
            Log.d("GroupListVM", "[$label] relay=$relayUrl accepted=${reply?.accepted} ${reply?.message ?: "timed out"}")
            reply?.accepted == true
        }
    }
}
