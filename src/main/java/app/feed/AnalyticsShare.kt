package app.feed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.nav.PendingShare
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.AccessLevel

/**
 * Puts a share from another app (ACTION_SEND / SEND_MULTIPLE) into the composer as a new note:
 * the reply and quote targets are cleared, the shared text becomes the draft (cursor at its end)
 * and the shared content:// media become the draft's media, [Analytics.galleryHasVideo] set when
 * the resolver calls one of them a video. Without an account that can sign (none, or watch-only)
 * nothing can be posted, so the share is dropped.
 */
fun Analytics.handleShare(
    share: PendingShare,
    context: Context,
    signer: Signer?,
    accessLevel: AccessLevel?,
    replyTarget: MutableState<NostrEvent?>,
    quoteTarget: MutableState<NostrEvent?>,
) {
    if (signer == null || accessLevel == null || accessLevel == AccessLevel.WATCH_ONLY) return
    replyTarget.value = null
    quoteTarget.value = null
    val text = share.text
    if (text != null) {
        inputState.value = TextFieldValue(text, TextRange(text.length))
    }
    val uris = share.mediaUris.filterNotNull()
    if (uris.isNotEmpty()) {
        galleryMedia.value = uris.map { it.toString() }
        galleryHasVideo.value = uris.any { uri ->
            uri is Uri && context.contentResolver.getType(uri)?.startsWith("video/") == true
        }
    }
}
