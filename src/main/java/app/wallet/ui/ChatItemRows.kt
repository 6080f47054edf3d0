package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.model.ChatItem
import coil3.compose.AsyncImage
import joins.compose.callComposable

/**
 * Chat list rows with an explicit composer. The compiled callers name this ChatUiHelpers, which is
 * ChatMessageViews.kt's file class; they import this object under that name.
 */
object ChatItemRows {
    /** One chat: its picture, title and second line; a tap runs [onClick]. */
    fun ChatItemRow(item: ChatItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) {
            ListItem(
                leadingContent = item.pictureUrl?.let { url ->
                    { AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape)) }
                },
                headlineContent = { Text(item.title) },
                supportingContent = item.subtitle?.let { { Text(it, maxLines = 1) } },
                modifier = Modifier.clickable(onClick = onClick),
            )
        }
    }
}
