/*
 * Draws a NIP-29 relay group's chat as a Scaffold: a two-row header, a lazy list of messages and
 * an input row. On each composition the room is resolved again from the joined rooms, then the
 * registry, then the room passed in, so the newest copy of its messages is shown. Two effects
 * keyed on the message count scroll the list and ask for missing senders and replied-to notes.
 * Actions leave through the callbacks and noteActions; the text lives in the compose view model
 * and is cleared after sending. MessageRow draws each message.
 */
package app.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ComposeViewModel
import app.nav.GroupRoomsState
import app.nostr.HexCodec
import app.nostr2.Bech32
import app.nostr2.ProfileData
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.ChatMessage
import app.repo.EventRepository2
import app.repo.GroupRoom
import app.ui2.NoteActions

/** The nostr: links in a message's text (mentions of profiles and notes). */
private val NOSTR_LINK = Regex("nostr:(npub1|note1|nevent1|nprofile1|naddr1)[0-9a-z]+")

/**
 * "group_room/{encodedRelay}/{groupId}": a relay group's chat (NIP-29). The messages of [room]
 * (its newest state among [joinedRooms] or the known groups of [rooms]), oldest first, with a mark
 * at the first one after [lastReadAt] and the room scrolled to [scrollTo]; a message's author (by
 * name where [profiles] holds the kind 0 that [onOpenUser] asks for) opens their profile, its
 * reply mark the note it answers, its nostr: links are asked of the relays ([onOpenLink],
 * profiles through [noteActions]), its zap button opens the zap dialog
 * ([onZap]) and a long press the same with the dialog's first amount ([onLongPress]). Above: join
 * or leave, older messages, the group's details and the relay picker; below: the input of
 * [input] with the picked [attachment], sent with [onSendMessage] (relay, group, text).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RelayGroupChatScreen(
    input: ComposeViewModel,
    room: GroupRoom,
    scrollTo: String?,
    relayPool: RelayPool,
    rooms: GroupRoomsState,
    signer: Signer?,
    onBack: () -> Any?,
    onOpenProfile: (Any?) -> Unit,
    onOpenThread: (Any?) -> Unit,
    onOpenGroupInfo: () -> Unit,
    onPickImage: () -> Unit,
    onSendMessage: (Any?, Any?, Any?) -> Any?,
    attachment: String?,
    onJoin: () -> Unit,
    onLeave: () -> Unit,
    onLoadMore: (Any?, Any?, Any?) -> Any?,
    currentPubkeyHex: String?,
    onZap: (Any?) -> Any?,
    onLongPress: (Any?, Any?) -> Any?,
    groupsByRelay: Map<String, List<GroupRoom>>,
    joinedRooms: List<GroupRoom>,
    unreadCount: Int,
    groupIds: Set<String>,
    lastReadAt: Long,
    onShowRelays: () -> Unit,
    onOpenRelay: (Any?) -> Unit,
    onOpenUser: (Any?) -> Unit,
    onOpenNote: (Any?) -> Unit,
    noteActions: NoteActions,
    onOpenLink: (Any?) -> Unit,
    profiles: EventRepository2,
) {
    val relayUrl = room.relayUrl
    val groupId = room.groupId
    // Lookup order: a joined copy with the same relay and group id, then the registry's known
    // group, then [room] itself. For example, a joined room whose messages grew is preferred over
    // the stale room passed in.
    val current = joinedRooms.firstOrNull { it.relayUrl == relayUrl && it.groupId == groupId }
        ?: rooms.registry.findGroup(relayUrl, groupId) ?: room
    // Sorted ascending by timestamp so the newest message is last; sortedBy is stable, so ties
    // keep their incoming order.
    val messages = current.messages.sortedBy { it.timestamp }
    // The user counts as a member if either the passed group ids or the registry says so.
    val isMember = groupId in groupIds || rooms.registry.isJoined(relayUrl, groupId)
    val text by input.input.collectAsState()
    val uploading by input.loading.collectAsState()
    val error by input.error.collectAsState()
    val listState = rememberLazyListState()
    // Kept as State and used as a remember key below, so a newly arrived profile bumps the version
    // and reloads the names.
    val profileVersion = profiles.profileVersion.collectAsState()
    // The list's first item is the "Older messages" button, so message i sits at list index i + 1.
    // With no target and 5 messages, index 4 scrolls to item 5, the newest. A target that is not
    // found, or an empty list, gives -1 and does not scroll.
    LaunchedEffect(scrollTo, messages.size) {
        val index = if (scrollTo != null) messages.indexOfFirst { it.id == scrollTo } else messages.size - 1
        if (index >= 0) listState.scrollToItem(index + 1)
    }
    // What the messages name but the app doesn't have yet is asked of the relays.
    LaunchedEffect(messages.size) {
        // Each run asks again for every message's sender and reply target, so a sender of several
        // messages is passed once per message.
        for (message in messages) {
            onOpenUser(message.sender)
            message.replyTo?.let { onOpenNote(it) }
        }
    }
    Scaffold(
        topBar = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { onBack() }) { Text("Back") }
                    // The title falls back to the group id when the metadata or its name is
                    // missing; an unread count of 0 adds no suffix.
                    Text(
                        (current.metadata?.name ?: groupId) + (if (unreadCount > 0) "  ($unreadCount new)" else ""),
                        Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    TextButton(onClick = onOpenGroupInfo) { Text("Info") }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The number of groups known on this relay; the "groups" suffix appears only
                    // when there is more than one.
                    val groupsHere = groupsByRelay[relayUrl]?.size ?: 0
                    TextButton(onClick = { onOpenRelay(relayUrl) }) {
                        Text(
                            relayUrl.removePrefix("wss://") + (if (relayPool.isConnected(relayUrl)) "" else " (offline)") +
                                (if (groupsHere > 1) "  · $groupsHere groups" else ""),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    TextButton(onClick = onShowRelays) { Text("Relays") }
                    // Join or Leave appears only when there is a signer; isMember decides which
                    // one.
                    if (signer != null) {
                        if (isMember) TextButton(onClick = onLeave) { Text("Leave") } else TextButton(onClick = onJoin) { Text("Join") }
                    }
                }
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
                item {
                    // Asks for messages older than the oldest one shown; with no messages the
                    // timestamp passed is null.
                    TextButton(onClick = { onLoadMore(relayUrl, groupId, messages.firstOrNull()?.timestamp) }) { Text("Older messages") }
                }
                // Keying rows by message id keeps each row's remembered state when older messages
                // are inserted above it.
                items(messages, key = { it.id }) { message ->
                    val firstUnread = message.timestamp > lastReadAt &&
                        messages.getOrNull(messages.indexOf(message) - 1)?.let { it.timestamp <= lastReadAt } != false
                    if (firstUnread) {
                        Text("New", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
                        HorizontalDivider()
                    }
                    // The profile is looked up again when the sender or the profile version
                    // changes; a null result shows a shortened key in MessageRow.
                    val sender = remember(message.sender, profileVersion.value) { profiles.getProfileData(message.sender) }
                    // A message counts as the user's own when its sender equals the current
                    // pubkey, which aligns it to the end.
                    MessageRow(message, message.sender == currentPubkeyHex, onOpenProfile, onOpenThread, onZap, onLongPress, onOpenLink, noteActions, sender)
                }
            }
            HorizontalDivider()
            // While the view model reports loading, an uploading line shows above the input.
            if (uploading) Text("Uploading…", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            // The view model's error text, if any, shows in the error colour.
            error?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error) }
            // The picked attachment is shown as text above the input row.
            attachment?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall) }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onPickImage) { Text("+") }
                OutlinedTextField(
                    value = text,
                    onValueChange = { input.setInput(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Message") },
                )
                // Send is enabled only with a signer and either non-blank text or an attachment.
                // Sending passes the raw text, then empties the input.
                TextButton(
                    onClick = {
                        onSendMessage(relayUrl, groupId, text)
                        input.setInput("")
                    },
                    enabled = signer != null && (text.isNotBlank() || attachment != null),
                ) { Text("Send") }
            }
        }
    }
}

/**
 * Draws one message: aligned to the end for the user's own messages and to the start otherwise. A
 * tap does nothing; a long press calls onLongPress with the message and 0.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageRow(
    message: ChatMessage,
    own: Boolean,
    onOpenProfile: (Any?) -> Unit,
    onOpenThread: (Any?) -> Unit,
    onZap: (Any?) -> Any?,
    onLongPress: (Any?, Any?) -> Any?,
    onOpenLink: (Any?) -> Unit,
    noteActions: NoteActions,
    sender: ProfileData?,
) {
    Column(
        Modifier.fillMaxWidth()
            .combinedClickable(onClick = {}, onLongClick = { onLongPress(message, 0) })
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalAlignment = if (own) Alignment.End else Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        TextButton(onClick = { onOpenProfile(message.sender) }) {
            // Without a loaded profile, the name is the first 12 characters of the sender key
            // followed by an ellipsis.
            Text(sender?.preferredName ?: (message.sender.take(12) + "…"), style = MaterialTheme.typography.labelMedium)
        }
        message.replyTo?.let { replyTo ->
            TextButton(onClick = { onOpenThread(replyTo) }) { Text("↪ reply", style = MaterialTheme.typography.labelSmall) }
        }
        Text(message.content, style = MaterialTheme.typography.bodyMedium)
        // Each nostr: link in the text gets its own button below the text, labelled with its first
        // 24 characters.
        NOSTR_LINK.findAll(message.content).forEach { match ->
            TextButton(onClick = {
                onOpenLink(match.value)
                if (match.groupValues[1] == "npub1") {
                    // Every link goes to onOpenLink. An npub link is also decoded from bech32 to
                    // hex and opened as a profile; a decode failure gives null and skips that
                    // step.
                    val hex = try { HexCodec.toHex(Bech32.decode(match.value.removePrefix("nostr:"))) } catch (e: Exception) { null }
                    if (hex != null) noteActions.onProfileClick(hex)
                }
            }) { Text(match.value.take(24) + "…", style = MaterialTheme.typography.labelSmall) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each reaction shows its emoji and the number of pubkeys that reacted with it.
            message.reactions.forEach { (emoji, pubkeys) -> Text(emoji + " " + pubkeys.size, style = MaterialTheme.typography.labelSmall) }
            TextButton(onClick = { onZap(message) }) { Text("Zap", style = MaterialTheme.typography.labelSmall) }
        }
    }
}
