package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.LiveStreamViewModel
import app.nostr.AccountKeys
import app.repo.EventRepository2
import app.repo.LiveChatMessage
import app.repo.LiveStream

/**
 * The live stream screen (NIP-53), called by the live_stream route with the caller's composer:
 * the stream's header (title, status, summary, host; from [streams] by the stream model's address)
 * with back, host follow ([onFollowHost]), bookmark ([onBookmark], of [liveEventId]) and the
 * stream's action sheet ([onStreamAction]); then its chat ([messages]: its senders by their names
 * in [store], zaps shown with their amount) and its input, which the stream model sends (signed
 * by [keys]). A message's sender opens its profile ([onRoute], the pubkey); its long action
 * selects the chat event ([onSelect]: event, author) and fetches the sender's profile
 * ([onFetchProfile]); [onMute] mutes a sender. [lastUpdate] and [eventRevision] only make the
 * screen read the store again when they change; [onStates] sets the route's graph states
 * (index, value), [loadedIds]/[savedIds] mark pinned/saved messages.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LiveStreamScreen(
    stream: LiveStreamViewModel,
    store: EventRepository2,
    keys: AccountKeys,
    currentPubkey: String?,
    onBack: Function0<*>,
    onRoute: Function1<*, *>,
    onStates: Function2<*, *, *>,
    streams: Map<*, *>,
    messages: List<*>,
    onFollowHost: Function1<*, *>,
    onFetchProfile: Function1<*, *>,
    onMute: Function1<*, *>,
    onBookmark: Function1<*, *>,
    onSelect: Function2<*, *, *>,
    onStreamAction: Function0<*>,
    lastUpdate: Long,
    liveEventId: String?,
    eventRevision: Int,
    loadedIds: Set<*>,
    savedIds: Set<*>,
    composer: Composer,
    changed: Int,
) {
    val route = onRoute as (Any?) -> Any?
    val followHost = onFollowHost as (Any?) -> Any?
    val fetchProfile = onFetchProfile as (Any?) -> Any?
    val mute = onMute as (Any?) -> Any?
    val bookmark = onBookmark as (Any?) -> Any?
    val select = onSelect as (Any?, Any?) -> Any?
    val live = streams[stream.activityAddress] as LiveStream?
    val activity = live?.activity
    val hostPubkey = activity?.hostPubkey ?: stream.activityAddress.split(":").getOrNull(1)
    val chat = messages.filterIsInstance<LiveChatMessage>()
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton(onClick = { onBack() }) { Text("Back") }
                if (hostPubkey != null && hostPubkey != currentPubkey) {
                    TextButton(onClick = { followHost(hostPubkey) }) { Text("Follow host") }
                }
                if (liveEventId != null) {
                    TextButton(onClick = { bookmark(liveEventId) }) {
                        Text(if (liveEventId in savedIds) "Saved" else "Save")
                    }
                }
                TextButton(onClick = { onStreamAction() }) { Text("More") }
            }
            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                Text(activity?.title ?: "Live stream")
                activity?.status?.let { Text(it) }
                activity?.summary?.let { Text(it) }
                activity?.streaming?.let { Text(it) }
                if (hostPubkey != null) {
                    Text(
                        "Host: " + hostPubkey.take(16),
                        modifier = Modifier.clickable { route(hostPubkey) },
                    )
                }
            }
            HorizontalDivider()
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(8.dp)) {
                items(chat) { message ->
                    // a sender's profile that arrives later redraws the row
                    store.profileVersion.collectAsState().value
                    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(
                            message.senderName ?: store.getProfile(message.senderPubkey)?.preferredName ?: message.senderPubkey.take(16),
                            modifier = Modifier.clickable { route(message.senderPubkey) },
                        )
                        if (message.isZapAnnouncement) {
                            Text("zapped ${message.zapAmountSats} sats")
                        }
                        if (message.content.isNotEmpty()) Text(message.content)
                        Row {
                            TextButton(onClick = {
                                fetchProfile(message.senderPubkey)
                                select(store.getEvent(message.id), message.senderPubkey)
                            }) { Text(if (message.id in loadedIds) "Pinned" else "Actions") }
                            if (message.senderPubkey != currentPubkey) {
                                TextButton(onClick = { mute(message.senderPubkey) }) { Text("Mute") }
                            }
                        }
                    }
                }
            }
            // The chat's input: the stream model holds its text and sends it, signed by [keys].
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                OutlinedTextField(
                    value = stream.inputText.collectAsState().value,
                    onValueChange = { stream.updateInput(it) },
                    label = { Text("Message") },
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { stream.submitPayment(keys) }, enabled = !stream.isBusy.collectAsState().value) { Text("Send") }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
