package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.media.MediaItem
import joins.compose.callComposable

/**
 * The composables of MediaItemsKt.kt under the class name the compiled callers use
 * (MediaItemsKt.MediaItemList), with an explicit composer.
 */
object MediaItemsKt {
    /** renderMediaList: the note's media items; a tap hands the item's index to [onOpenPager]. */
    @Suppress("UNCHECKED_CAST")
    fun MediaItemList(items: List<*>, onOpenPager: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
        val open = onOpenPager as (Int) -> Unit
        callComposable(composer) { renderMediaList(items as List<app.ui2.StateProvider>, open, modifier) }
    }

    /** One playable item: its title and artist (else its uri); a tap runs [onClick]. */
    fun MediaItemRow(item: MediaItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        val title = item.mediaMetadata?.title?.toString() ?: item.localConfiguration?.uri?.toString() ?: item.mediaId
        val artist = item.mediaMetadata?.artist?.toString()
        callComposable(composer) {
            ListItem(
                headlineContent = { Text(title) },
                supportingContent = artist?.let { { Text(it) } },
                modifier = Modifier.clickable(onClick = onClick),
            )
        }
    }
}
