/*
 * Draws one message as a list item, with its author's display name from the repository above its
 * content, and the whole item runs onClick when tapped. The layout matches MessageList's rows,
 * runs inside the given composer, and leaves changed unread.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.model.Repository
import app.nostr.Message
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** One message: its author's name (from [repository]) and its text; a tap runs [onClick]. */
fun MessageRow(message: Message, repository: Repository, onClick: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer) {
        // The clickable modifier is on the ListItem itself, so the tap target covers both lines.
        ListItem(
            headlineContent = { Text(repository.displayName(message.pubkey)) },
            supportingContent = { Text(message.content) },
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}
