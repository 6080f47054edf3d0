/*
 * Draws an item as a clickable card under the composer its caller passes. callComposable hosts the
 * layout: an optional cropped image on top, then a padded column with the title and a clipped
 * summary.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.content.ContentItem
import coil3.compose.AsyncImage
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** An item as a card: its image (where it has one), title and summary; a tap runs [onClick]. */
fun ContentItemCard(item: ContentItem, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    // The whole card is composed inside callComposable, under the composer handed in.
    callComposable(composer) {
        // The caller's modifier comes first, so its settings apply before fillMaxWidth and the
        // click. The whole card, image included, is one tap target.
        Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column {
                // Without an image URL no space is reserved, and the card starts with the text.
                if (item.imageUrl != null) {
                    // Crop fills the full-width, 160 dp high box and cuts off what overflows
                    // instead of leaving bars.
                    AsyncImage(model = item.imageUrl, contentDescription = item.title, contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(160.dp))
                }
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(item.title, style = MaterialTheme.typography.titleMedium)
                    // A null summary leaves the title alone; a long one stops after three lines.
                    if (item.summary != null) Text(item.summary, style = MaterialTheme.typography.bodySmall, maxLines = 3)
                }
            }
        }
    }
}
