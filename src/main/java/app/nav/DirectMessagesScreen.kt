package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.GroupDiscoverViewModel
import app.feed.SignerViewModel
import app.nostr2.DmMessage
import app.nostr2.Signer
import app.wallet.ui.ChatMessageViews
import joins.compose.callComposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * "dms" under the name ComposableRoute calls it by, with the caller's composer: the account's
 * conversations ([messages]' store), newest first, each with its last message; "New message"
 * ([onNewMessage]) opens the contact picker. How many messages still wait for a signer is shown
 * (none can be opened without [signer]). [groups], [onOpenNote] and [onOpenGroup] are the
 * route's relay-group and note callbacks, which this plain list does not offer.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatMessageViews.screen(
    messages: SignerViewModel,
    groups: GroupDiscoverViewModel,
    accounts: StateFlow<*>,
    userPubkey: String?,
    signer: Signer?,
    onOpenNote: Function1<*, *>,
    onNewMessage: Function0<*>,
    onOpenGroup: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) { DirectMessages(messages, userPubkey, signer) { onNewMessage.invoke() } }
}

@Composable
private fun DirectMessages(messages: SignerViewModel, userPubkey: String?, signer: Signer?, onNewMessage: () -> Unit) {
    val store = messages.connection
    val conversationsFlow = remember(store) { store?.conversations ?: MutableStateFlow(emptyMap()) }
    val conversations by conversationsFlow.collectAsState()
    val pending by messages.pendingCount.collectAsState()
    val rows = remember(conversations) {
        conversations.entries.mapNotNull { (key, list) -> list.maxByOrNull { it.createdAt }?.let { key to it } }
            .sortedByDescending { it.second.createdAt }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Messages", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
            Button(onClick = onNewMessage, enabled = userPubkey != null) { Text("New message") }
        }
        if (pending > 0) {
            Text(
                if (signer == null) "$pending messages wait for a signer" else "Opening $pending messages…",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (rows.isEmpty()) {
            Text("No messages yet", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        LazyColumn(Modifier.weight(1f)) {
            items(rows, key = { it.first }) { (key, last) -> ConversationRow(key, last, userPubkey) }
        }
    }
}

@Composable
private fun ConversationRow(key: String, last: DmMessage, userPubkey: String?) {
    val peers = key.split(',').filter { it != userPubkey }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            peers.joinToString { it.take(12) + "…" }.ifEmpty { key.take(12) + "…" },
            style = MaterialTheme.typography.titleSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(last.content, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
