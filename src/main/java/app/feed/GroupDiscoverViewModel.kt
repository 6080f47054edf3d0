package app.feed

import androidx.lifecycle.ViewModel
import app.relay.RelayPool
import app.repo.GroupPreview
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    override fun onCleared() {
        relayPool.disconnectAll()
    }
}
