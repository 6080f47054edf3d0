package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/**
 * A media item of a note: its image (or the video's preview image) across the width; a tap runs
 * [onClick]. [onAction] takes the item's URL from the image's long-press actions (save, share).
 */
@Suppress("UNCHECKED_CAST")
fun MediaView(media: MediaMeta, onClick: () -> Unit, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    callComposable(composer) {
        AsyncImage(
            model = media.image ?: media.url,
            contentDescription = media.alt,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        )
    }
}
