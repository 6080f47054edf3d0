package app.feed

import kotlinx.coroutines.launch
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * One of the view models that the app's root (SetupNavGraph) creates and hands to the screens.
 * Its members come in as their callers' behaviour is worked out.
 */
class GroupDiscoverViewModel : ViewModel() {
    /** The connections to the groups' relays (NIP-29 groups live on their own relay). */
    @JvmField val relayPool = RelayPool()

    /** Counts preview requests; a preview that finishes after a newer one started is dropped. */
    @Volatile
    var previewGeneration: Long = 0L

    /** Previews that found metadata or members, by "relay|group". */
    val previewCache: MutableMap<String, GroupPreview> = ConcurrentHashMap()

    /**
     * A group link's preview (the notes' and the feed's fetchGroupPreview): the group's metadata
     * and members asked of its relay (PreviewMetadataFetcher), from the cache when known.
     */
    suspend fun fetchGroupPreview(relayUrl: String, groupId: String): GroupPreview {
        val key = "$relayUrl|$groupId"
        previewCache[key]?.let { return it }
        val generation = ++previewGeneration
        return withContext(Dispatchers.IO) {
            relayPool.connect(relayUrl)
            relayPool.awaitConnected(relayUrl, 5000L)
            PreviewMetadataFetcher(
                relayPool, relayUrl, "gpreview-meta-$generation", groupId, "gpreview-members-$generation",
                generation, this@GroupDiscoverViewModel, key, CompletableDeferred(), CompletableDeferred(),
            ).invoke(this)
        }
    }

    /** The last group action a relay refused or didn't answer: "label: reason". */
    @Volatile
    var lastPublishError: String? = null

    /**
     * Signs a group event (NIP-29 join 9021, leave 9022, delete 9008 ...) and sends it to the
     * group's relay only, then waits up to [timeoutMs] for the relay's OK. [label] names the action
     * in [lastPublishError] when the relay refuses it or doesn't answer. True when it was accepted.
     */
    suspend fun publishEvent(
        session: RelayPool,
        signer: Signer,
        relayUrl: String,
        kind: Int,
        content: String,
        tags: List<List<String>>,
        label: String,
        timeoutMs: Long,
    ): Boolean = withContext(Dispatchers.IO) {
        val event = signer.createSignedEvent(kind, content, tags)
        if (event == null) {
            lastPublishError = "$label: not signed"
            return@withContext false
        }
        session.connect(relayUrl)
        session.awaitConnected(relayUrl, timeoutMs)
        val frame = JsonArray(listOf(JsonPrimitive("EVENT"), Json.parseToJsonElement(event.toJson()).jsonObject)).toString()
        val ok = coroutineScope {
            val answer = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(timeoutMs) {
                    session.messages.first { (url, msg) -> url == relayUrl && msg is OkMessage && msg.eventId == event.id }
                        .second as OkMessage
                }
            }
            session.send(relayUrl, frame)
            answer.await()
        }
        if (ok == null || !ok.accepted) {
            lastPublishError = "$label: " + (ok?.message ?: "no answer from $relayUrl")
        }
        ok?.accepted == true
    }

    override fun onCleared() {
        relayPool.disconnectAll()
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

    /** Loads the preview (name, picture, about, members) of [groupId] on [relayUrl] into [previewCache]. */
    fun load(relayUrl: String, groupId: String) {
        scope.launch { fetchGroupPreview(relayUrl, groupId) }
    }

    /** When each group room was last open, by "relayUrl|groupId": its messages up to then count as read. */
    val readMarkers: MutableMap<String, Long> = ConcurrentHashMap()

    /** The room of [groupId] on [relayUrl] is left (or entered): its messages up to now count as read. */
    fun leave(relayUrl: String?, groupId: String?) {
        if (relayUrl == null || groupId == null) return
        readMarkers["$relayUrl|$groupId"] = System.currentTimeMillis() / 1000
    }

    /** The room options the user switched (such as notifications), by "relayUrl|groupId". */
    val groupOptions: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** Keeps the room option of [groupId] on [relayUrl] switched on or off. */
    fun setGroupOption(relayUrl: String?, groupId: String?, enabled: Boolean) {
        if (relayUrl == null || groupId == null) return
        groupOptions["$relayUrl|$groupId"] = enabled
    }
}
