/*
 * Uploads each picked content URI in turn and reports progress, errors and results through the
 * owner's state flows. In gallery mode each item is first checked against the gallery rules: a
 * video must be alone, images and videos can't be mixed, and there can be at most 21 images. A
 * failed check, or any exception while loading, converting or uploading, sets an error, clears the
 * busy status and skips the remaining URIs, while earlier uploads stay. Each uploaded URL is added
 * to the media list and the uploads map, and outside gallery mode it is also appended to the saved
 * draft.
 */
package app.feed

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.nostr2.Signer
import app.wallet.ui.EffectCoroutine
import kotlinx.coroutines.withContext

internal class MediaUploadJob(private val uris: List<Uri>, private val owner: Analytics, private val resolver: ContentResolver, private val scope: Signer) {
    suspend fun run() {
        val draftFlow = owner.draftText
        val hasVideoFlow = owner.galleryHasVideo
        val busyFlow = owner.uploadStatus
        val mediaListFlow = owner.galleryMedia
        val galleryEnabledFlow = owner.galleryMode
        val errorFlow = owner.errorMessage
        val conversationState = owner.conversationState
        val count = uris.size
        // done is incremented before the work, so it is 1-based: the second of three URIs shows
        // "Uploading 2/3...".
        var done = 0
        for (uri in uris) {
            done++
            val galleryEnabled = galleryEnabledFlow.value
            if (galleryEnabled) {
                // An unknown MIME type becomes an empty string, which these checks treat as an
                // image.
                val mimeForCheck = resolver.getType(uri) ?: ""
                // GIFs are treated like videos in gallery posts
                val isVideo = mimeForCheck.startsWith("video/") || mimeForCheck.equals("image/gif")
                // A video is refused once any media is already in the gallery.
                if (isVideo && mediaListFlow.value.isNotEmpty()) {
                    errorFlow.value = "Video gallery posts can only contain one video"
                    busyFlow.value = null
                    return
                }
                // A video in a batch of more than one URI is refused, even if the other URIs are
                // images.
                if (isVideo && count > 1) {
                    errorFlow.value = "Video gallery posts can only contain one video"
                    busyFlow.value = null
                    return
                }
                if (!isVideo && hasVideoFlow.value) {
                    errorFlow.value = "Cannot mix images and videos in a gallery post"
                    busyFlow.value = null
                    return
                }
                // The size is checked before adding, so with 21 images already present the 22nd is
                // refused.
                if (!isVideo && mediaListFlow.value.size >= 21) {
                    errorFlow.value = "Gallery posts can contain up to 21 images"
                    busyFlow.value = null
                    return
                }
            }
            try {
                busyFlow.value = if (count > 1) "Uploading $done/$count..." else "Uploading..."
                val (bytes0, mime0, name0) = Analytics.loadMedia(owner, resolver, uri)
                // The GIF test must come before the generic image/ test, because "image/gif" also
                // starts with "image/". The converted triple's file name is discarded in every
                // branch.
                val (bytes, mime, _) = if (mime0 == "image/gif") {
                    withContext(ne.l0_2.a, EffectCoroutine(bytes0, owner.application(), null, 8))
                } else if (mime0.startsWith("image/")) {
                    withContext(ne.l0_2.a, ImageDecodeCoroutine(mime0, bytes0, 1920, 82, null, 4)).let { Triple(it.bytes, it.mimeType, it.fileName) }
                } else Triple(bytes0, mime0, name0)
                val mediaInfo = Analytics.buildMedia(owner, bytes, mime)
                // Only images get a thumbnail; videos and other types store null.
                val thumb = if (mime.startsWith("image/")) Analytics.buildThumb(owner, bytes) else null
                val url = conversationState.uploadMedia(bytes, mime, scope)
                owner.onMediaUploaded()
                mediaListFlow.value = nd.n_2.Q(url, mediaListFlow.value)
                owner.uploads.put(url, UploadResult(mime, mediaInfo, thumb))
                // This tests the converted MIME type, so a GIF that passed the checks as a video
                // sets the flag only if its new type starts with video/.
                if (galleryEnabledFlow.value && mime.startsWith("video/")) hasVideoFlow.value = true
                if (!galleryEnabledFlow.value) {
                    val current = draftFlow.value.annotatedString.text
                    // A blank draft is replaced by the URL; otherwise the URL goes on a new line,
                    // e.g. "hi" becomes "hi\n" + url, with the cursor at the end.
                    val newText = if (current.isBlank()) url else current + "\n" + url
                    draftFlow.value = TextFieldValue(newText, TextRange(newText.length, newText.length))
                    owner.store.save(newText, "draft_content")
                }
            } catch (e: Exception) {
                errorFlow.value = "Upload failed: ${e.message}"
                busyFlow.value = null
                return
            }
        }
        // Reached only when every URI was uploaded without an early return.
        busyFlow.value = null
    }
}
