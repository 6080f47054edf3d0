package app.nav

import android.content.Context
import android.net.Uri
import app.feed.FeedViewModel4
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ActionHandler's branch 1 coroutine: uploads each picked image to the account's Blossom servers
 * in turn (FeedViewModel4.uploadImage) and hands each URL to [onUrl]. The continuation slot of the
 * decompiled coroutine's constructor is not used.
 */
class ImageUploadTask(
    private val uris: List<*>,
    private val context: Context,
    private val feedViewModel: FeedViewModel4,
    private val signer: Signer?,
    private val onUrl: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (uri in uris) {
            feedViewModel.uploadImage(context, uri as Uri, signer, onUrl)
        }
    }
}
