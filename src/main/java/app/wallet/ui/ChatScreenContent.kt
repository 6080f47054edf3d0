/*
 * Draws one direct-message conversation from three flows of the view model: the message list, the
 * text being written, and whether a send is under way. Edits in the field go straight back into
 * the view model's input flow, and Send hands that same text to viewModel.send. The private
 * MessageBubble draws each message, using the active pubkey to tell one's own messages from
 * others'. Names come from the profile repository, with a shortened pubkey whenever no profile is
 * known.
 */
package app.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ChatViewModel
import app.nostr2.DmMessage
import app.nostr2.ProfileData
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.EventRepository2
import app.nav.MessageNoteActions

/**
 * A direct-message conversation (dm/{pubkey}, dm/group/{conversationKey}): the other person's
 * name (or the group's members) on top, the messages oldest first with one's own on the right,
 * and a field to write with its Send button. The messages and the sending are [viewModel]'s (its
 * conversation is opened by the route's DmClient); [profiles] gives the names. Tapping the name
 * opens the profile ([onProfileClick] gets the route).
 *
 * [relayPool], [ownProfile], [thumbnails], [onNoteClick], [noteFetcher], [hasPendingNavigation],
 * [onNavigateToChat], [actions], [customEmojis], [recentEmojis], [onAddClick] and [onEmojiClick]
 * are what the route hands over for notes quoted in messages and emoji; this plain form shows
 * text only and leaves them unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChatScreenContent(
    viewModel: ChatViewModel,
    relayPool: RelayPool,
    profile: ProfileData?,
    ownProfile: ProfileData?,
    activePubkey: String?,
    profiles: EventRepository2,
    thumbnails: Any?,
    onBackClick: () -> Unit,
    onProfileClick: (String) -> Unit,
    onNoteClick: (String) -> Unit,
    pubkey: String,
    participants: List<String> = emptyList(),
    account: Signer? = null,
    noteFetcher: Any? = null,
    hasPendingNavigation: Boolean = false,
    onNavigateToChat: () -> Unit = {},
    actions: MessageNoteActions? = null,
    customEmojis: Map<String, String> = emptyMap(),
    recentEmojis: List<String> = emptyList(),
    onAddClick: () -> Unit = {},
    onEmojiClick: (String) -> Unit = {},
) {
    val messages by viewModel.messages.collectAsState()
    val input by viewModel.input.collectAsState()
    val sending by viewModel.sending.collectAsState()
    val listState = rememberLazyListState()
    // Keyed on the count, so this runs again only when messages are added or removed. Replacing a
    // message while the count stays the same does not scroll. The emptiness check keeps
    // scrollToItem from getting index -1.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1)
    }
    // With more than one participant, the title is every member's name joined by commas, each
    // falling back to the first 8 characters of its pubkey. Otherwise it is the profile's name or
    // the first 12 characters plus an ellipsis: for example "abcdef0123456789…" becomes
    // "abcdef012345…".
    val title = if (participants.size > 1) {
        participants.joinToString(", ") { profiles.getProfile(it)?.preferredName ?: it.take(8) }
    } else {
        profile?.preferredName ?: pubkey.take(12) + "…"
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            // The title opens a profile only in a one-to-one chat with a known pubkey. Group
            // titles and an empty pubkey leave it inert, which avoids a "profile/" route with no
            // key.
            Text(
                title,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = participants.size <= 1 && pubkey.isNotEmpty()) { onProfileClick("profile/$pubkey") },
            )
        }
        LazyColumn(
            Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Lazy list keys must be unique, so two messages sharing an id would make the list
            // fail. showAuthor is on only for group chats.
            items(messages, key = { it.id }) { message ->
                MessageBubble(message, mine = message.pubkey == activePubkey, showAuthor = participants.size > 1, profiles = profiles)
            }
        }
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field writes each keystroke straight into the view model's input flow, and the
            // collected input feeds it back. It never keeps a local copy of the text.
            OutlinedTextField(
                input,
                { viewModel.input.value = it },
                Modifier.weight(1f),
                placeholder = { Text("Message") },
                maxLines = 4,
            )
            // Send is disabled while a send is running and when the text is empty or only
            // whitespace, so "  " cannot be sent. The input's value at tap time is what gets sent.
            Button(
                onClick = { viewModel.send(input) },
                enabled = !sending && input.isNotBlank(),
                modifier = Modifier.padding(start = 8.dp),
            ) { Text("Send") }
        }
    }
}

@Composable
private fun MessageBubble(message: DmMessage, mine: Boolean, showAuthor: Boolean, profiles: EventRepository2) {
    // The full-width box pushes one's own bubble to the end edge and others' to the start edge.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        // Bubbles are capped at 300dp wide, so long text wraps instead of spanning the row. Own
        // messages use the primary container colour, others the surface variant.
        Column(
            Modifier
                .widthIn(max = 300.dp)
                .background(
                    if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(12.dp),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            // The author label appears only in group chats and never on one's own messages,
            // falling back to the first 8 pubkey characters.
            if (showAuthor && !mine) {
                Text(
                    profiles.getProfile(message.pubkey)?.preferredName ?: message.pubkey.take(8),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            Text(message.content, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
