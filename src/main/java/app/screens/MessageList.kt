/*
 * Shows messages as a lazy column of list items, each with its author's display name over its
 * text, and a tap passes the tapped message to the click callback. The untyped inputs are narrowed
 * here: entries that are not a Message are dropped, and the callback is cast to take any value.
 * The body runs inside the given composer through callComposable, and changed is not read.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.model.Repository
import app.nostr.Message
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** [messages] as a lazy list, each its author's name and text; a tap hands the message to [onMessageClick]. */
@Suppress("UNCHECKED_CAST")
fun MessageList(messages: List<*>, repository: Repository, onMessageClick: Function1<*, *>, composer: Composer, changed: Int) {
    // The cast is unchecked, so a callback expecting some other argument type fails only when a
    // tap calls it.
    val click = onMessageClick as (Any?) -> Any?
    val rows = messages.filterIsInstance<Message>()
    callComposable(composer) {
        LazyColumn {
            // The count comes from the filtered rows, not from messages, so dropped entries leave
            // no blank rows and every index points into rows.
            items(rows.size) { index ->
                val message = rows[index]
                // The headline looks up the display name in the repository each time the row
                // composes.
                ListItem(
                    headlineContent = { Text(repository.displayName(message.pubkey)) },
                    supportingContent = { Text(message.content) },
                    modifier = Modifier.clickable { click(message) },
                )
            }
        }
    }
}
