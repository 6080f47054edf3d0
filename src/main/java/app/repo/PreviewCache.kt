/*
 * Resolves group identifiers to group names over the network. Up to 200 names found are cached,
 * and a group whose lookup failed is not looked up again for five minutes.
 */
package app.repo

import android.util.LruCache
import app.feed.ActionTask
import app.net.RemoteSource
import app.nostr2.BlossomUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewCache(
    private val source: RemoteSource,
    private val membersProvider: ActionTask
) {
    private val previewCache = LruCache<String, String>(200)
    // Time of the last failed lookup per group, so failures are not retried too often
    private val failedAt = LruCache<String, Long>(200)

    suspend fun fetchPreview(groupId: String): String? {
        previewCache.get(groupId)?.let { return it }
        val lastFail = failedAt.get(groupId)
        // 5 * 60_000 ms is five minutes, so a failure four minutes ago returns null with no
        // network call.
        if (lastFail != null && System.currentTimeMillis() - lastFail < 5 * 60_000L) return null

        // An identifier that cannot be parsed returns null and is not recorded as a failure.
        val blossomUri = BlossomUri.parse(groupId) ?: return null
        val hints = (blossomUri.serverHints + membersProvider.invoke()).distinct()

        val name = withContext(Dispatchers.IO) {
            source.fetchGroupName(blossomUri, hints)
        }
        if (name != null) {
            previewCache.put(groupId, name)
            return name
        }
        // Only a null name is recorded here; an exception from fetchGroupName propagates and
        // leaves no timestamp.
        failedAt.put(groupId, System.currentTimeMillis())
        return null
    }
}
