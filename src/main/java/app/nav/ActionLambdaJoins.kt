package app.nav

import android.content.Context
import android.net.Uri
import app.feed.Analytics
import app.feed.FeedViewModel4
import app.nostr2.Signer
import app.repo.BlobUploader
import app.ui2.ImetaParser
import app.ui2.MediaMeta
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import store.BackupStore

/*
 * Members that ActionLambda's kinds call under other names than their classes give them.
 */

/** The composer's text (ActionLambda kind 2 opens a draft into it). */
val Analytics.content get() = inputState

/** Where the composer keeps its unsent text. */
val Analytics.draftStorage: Analytics.DraftStore get() = draftStore

/** The imeta entries of [tags] by URL. */
fun ImetaParser.parse(tags: List<List<String>>) = parseImetaTags(tags)

val MediaMeta.mimeType: String? get() = mime

/**
 * Uploads the picked image to the account's Blossom servers and hands its URL to [callback]. An
 * image that can't be read or uploaded is passed on as an empty string.
 */
suspend fun FeedViewModel4.uploadImage(context: Context, uri: Uri, signer: Signer?, callback: (String) -> Unit) {
    val url = try {
        val resolver = context.contentResolver
        val data = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } }
        if (data == null) {
            ""
        } else {
            val mimeType = resolver.getType(uri) ?: "image/jpeg"
            BlobUploader(data, signer, BackupStore(getApplication(), keyManager.currentPubkey()), mimeType).upload()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ""
    }
    callback(url)
}
