package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The action sheet of one note of the notifications screen: open the note, bookmark, pin, follow
 * or mute its author (the last two only while the author is known), repost (only when the account
 * can publish). [onAction] gets the action's name, [onSelect] the note id for a repost.
 */
@Composable
fun ItemActionSheet(
    isExpanded: Boolean,
    onDismiss: () -> Any?,
    onAction: (Any?) -> Any?,
    onOpen: () -> Any?,
    canPublish: Boolean = false,
    ownerKnown: Boolean = false,
    itemId: String? = null,
    onSelect: (Any?) -> Any? = {},
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text("Close") } },
        title = if (isExpanded && itemId != null) ({ Text(itemId.take(16)) }) else null,
        text = {
            Column {
                TextButton(onClick = { onOpen(); onDismiss() }) { Text("Open") }
                TextButton(onClick = { onAction("bookmark") }) { Text("Bookmark") }
                TextButton(onClick = { onAction("pin") }) { Text("Pin") }
                if (ownerKnown) {
                    TextButton(onClick = { onAction("follow") }) { Text("Follow / unfollow author") }
                    TextButton(onClick = { onAction("mute") }) { Text("Mute author") }
                }
                if (canPublish && itemId != null) {
                    TextButton(onClick = { onSelect(itemId); onDismiss() }) { Text("Repost") }
                }
            }
        },
    )
}
