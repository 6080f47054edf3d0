package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.GroupMetadata
import app.repo.EventRepository2

/*
 * The two helpers of the relay group card (RelayGroupView): its subscription and its content.
 */

/**
 * Starts the card's subscription to group [groupId] on [relayUrl]: the card's caller does the
 * subscribing ([onSubscribe], the function RelayGroupView takes as onSendMessage); without one the
 * card keeps the [metadata] and [messages] it was seeded with.
 */
suspend fun subscribeToGroup(
    onSubscribe: (suspend (String, String) -> Unit)?,
    relayUrl: String,
    groupId: String,
    @Suppress("UNUSED_PARAMETER") metadata: MutableState<GroupMetadata?>,
    @Suppress("UNUSED_PARAMETER") messages: MutableState<List<GroupMessage>>,
) {
    onSubscribe?.invoke(relayUrl, groupId)
}

/**
 * The card's content: the group's name (its id while no metadata is known), the relay's short
 * address, the group's about text and its latest message.
 */
@Composable
fun ComposeContent(
    metadata: MutableState<GroupMetadata?>,
    displayUrl: String,
    groupId: String,
    messages: MutableState<List<GroupMessage>>,
    @Suppress("UNUSED_PARAMETER") relayPool: EventRepository2,
) {
    val meta = metadata.value
    Column(modifier = Modifier.padding(12.dp)) {
        Text(
            text = meta?.name?.takeIf { it.isNotBlank() } ?: groupId,
            style = MaterialTheme.typography.titleSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = displayUrl,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
        )
        meta?.about?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        messages.value.lastOrNull()?.let {
            Text(
                text = it.content,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
