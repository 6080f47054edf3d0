package app.feed

import androidx.lifecycle.ViewModel
import app.relay.RelayPool
import app.repo.GroupPreview
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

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
}
