package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.nostr2.ImetaEntry
import app.nostr2.NostrEvent
import app.ui.FullScreenImageViewer
import app.ui.FullScreenVideoPlayer
import app.ui.renderMediaList

/**
 * A note's text with its media: the text without the URLs of the images, videos and audio it
 * links (parseSegments with the note's imeta records and custom emoji), then those media as the
 * note's media row (renderMediaList). A tap on an image opens the full-screen viewer: the single
 * image viewer (FullScreenImageViewer) for a note with one image, the image carousel at that image
 * for a note with several; a tap on a video or audio item opens the video player dialog.
 */
@Composable
fun NoteMediaContent(event: NostrEvent, maxLines: Int = Int.MAX_VALUE) {
    val imeta = remember(event.id) { ImetaParser.parseImetaTags(event.tags) }
    val segments = remember(event.id) {
        val emojis = event.tags.filter { it.size >= 3 && it[0] == "emoji" }.associate { it[1] to it[2] }
        ColorScheme.parseSegments(event.content, emojis, imeta, true)
    }
    val media: List<StateProvider> = remember(segments) {
        segments.mapNotNull {
            when (it) {
                is ImageSegment -> ImageData(it.meta)
                is VideoSegment -> Video(it.meta)
                is AudioSegment -> Video(it.meta)
                is UnknownMediaSegment -> Unknown(it.meta)
                else -> null
            }
        }
    }
    val text = remember(segments) {
        var cleaned = event.content
        media.forEach { cleaned = cleaned.replace(it.meta.url, "") }
        ImetaParser.cleanText(cleaned)
    }
    var opened by remember(event.id) { mutableStateOf<Int?>(null) }
    Column {
        if (text.isNotEmpty()) Text(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        if (media.isNotEmpty()) renderMediaList(media, { opened = it }, Modifier.padding(top = 8.dp))
    }
    val index = opened ?: return
    val item = media[index]
    val images = media.filter { it !is Video }
    when {
        item is Video -> FullScreenVideoPlayer(item.meta.url, onDismiss = { opened = null })
        images.size == 1 -> FullScreenImageViewer(item.meta.url, onDismiss = { opened = null })
        else -> Dialog(onDismissRequest = { opened = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            ImageCarousel(
                images.map { ImetaEntry(it.meta.url, it.meta.mime, it.meta.thumbhash, it.meta.blurhash, it.meta.dimension, it.meta.alt, null, emptyList()) },
                images.indexOf(item), null, onDismiss = { opened = null },
            )
        }
    }
}
