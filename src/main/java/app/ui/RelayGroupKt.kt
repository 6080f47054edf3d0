/*
 * Shows a relay-hosted group as a rounded card with an optional tap action. The metadata and
 * message states are seeded from the initial values and reset when relayUrl or groupId changes. A
 * launched effect with the same keys passes them, together with onSendMessage, to
 * subscribeToGroup. ComposeContent reads the states along with a shortened relay address.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nostr2.GroupMetadata
import app.repo.EventRepository2

@Composable
fun RelayGroupView(
    relayUrl: String,
    groupId: String,
    initialMetadata: GroupMetadata? = null,
    initialMessages: List<GroupMessage> = emptyList(),
    onBack: (() -> Unit)?,
    onSendMessage: (suspend (String, String) -> Unit)? = null,
    relayPool: EventRepository2
) {
    // Keyed on relayUrl and groupId, these states are rebuilt from the initial values only when
    // either key changes. A new initialMetadata or initialMessages alone is ignored.
    val metadata = remember(relayUrl, groupId) { mutableStateOf(initialMetadata) }
    val messages = remember(relayUrl, groupId) { mutableStateOf(initialMessages) }

    // Changing either key cancels the running coroutine and starts a new one for the new group.
    LaunchedEffect(relayUrl, groupId) {
        subscribeToGroup(onSendMessage, relayUrl, groupId, metadata, messages)
    }

    val displayUrl = relayUrl.removePrefix("wss://").removePrefix("ws://").substringBefore('/')
    val shape = RoundedCornerShape(12.dp)
    val border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    val containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)

    val baseModifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)

    // Without onBack the card has no click handling at all, so it shows no ripple and is not
    // announced as clickable.
    val clickModifier = if (onBack != null) {
        Modifier.clickable { onBack() }
    } else Modifier

    Surface(
        modifier = baseModifier.then(clickModifier),
        shape = shape,
        color = containerColor,
        border = border
    ) {
        ComposeContent(metadata, displayUrl, groupId, messages, relayPool)
    }
}
