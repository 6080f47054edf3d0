package app.tor2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.feed.FeedViewModel4
import app.feed.Identifiable
import app.nostr2.DmMessage
import app.nostr2.Info
import app.nostr2.NostrEvent
import app.repo.ChatMessage
import app.repo.EventRepository2
import app.nostr2.MessageKind
import app.nostr2.RelaySet
import app.repo.GroupRegistry
import app.ui.FullScreenUi
import app.ui.RelayScreenKt2
import app.wallet.ui.ChatMessageViews
import app.wallet.ui.FeedItemRenderer
import app.wallet.ui.NotifPostCardParams
import joins.compose.callComposable

/*
 * Members that SwitchInvoker's kinds call on other parts' classes, under the names it gives them.
 */

/** The relay groups the feed's view model keeps (its group room store's registry). */
val FeedViewModel4.groupRegistry: GroupRegistry get() = groupRoomStore.registry

/**
 * A full-screen view (FullScreenUi's, with an explicit composer): a black box filling the screen
 * with [content] (a composable lambda of (BoxScope, composer, changed)) in it.
 */
@Suppress("UNCHECKED_CAST")
fun FullScreenUi.FullScreenContent(content: Function3<*, *, *, *>, modifier: Modifier, composer: Composer, changed: Int) {
    val inner = content as (BoxScope, Composer, Int) -> Any?
    callComposable(composer) {
        Box(modifier = modifier.fillMaxSize().background(Color.Black)) { inner(this, currentComposer, 0) }
    }
}

/**
 * A relay set's row (RelayScreenKt2's, with an explicit composer): its name and how many relays it
 * holds, with a dot when [status] is not [Identifiable.Empty].
 */
fun RelayScreenKt2.RelaySetItem(set: RelaySet, status: Identifiable, composer: Composer, changed: Int) {
    callComposable(composer) {
        ListItem(
            headlineContent = { Text(set.name) },
            supportingContent = { Text("${set.relays.size} relays") },
            trailingContent = if (status !is Identifiable.Empty) {
                { Box(modifier = Modifier.size(8.dp).background(MaterialTheme.colorScheme.primary, CircleShape)) }
            } else null,
        )
    }
}

/**
 * A relay group notification as a card (FeedItemRenderer's, with an explicit composer): who (the
 * name the event repository knows, else the start of the pubkey), what (a message or a reply) and
 * the text; a tap opens the note it is about through params.onNoteClick (its id).
 */
@Suppress("UNCHECKED_CAST")
fun FeedItemRenderer.NotificationPostCard(info: Info, params: NotifPostCardParams, composer: Composer, changed: Int) {
    val author = params.eventRepo?.getProfileData(info.from)?.preferredName ?: (info.from.take(12) + "…")
    val what = if (info.kind == MessageKind.REPLY) "replied" else "sent a message"
    val open = params.onNoteClick as (Any?) -> Any?
    val noteId = info.contentId
    callComposable(composer) {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)
            .then(if (noteId != null) Modifier.clickable { open(noteId) } else Modifier)) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text("$author $what", style = MaterialTheme.typography.labelLarge)
                if (info.message != null) Text(info.message, style = MaterialTheme.typography.bodyMedium, maxLines = 4)
            }
        }
    }
}

/**
 * Messages as a list (ChatMessageViews', with an explicit composer): each its author's name (from
 * [repo], else the start of the pubkey) and text. Direct messages, room messages and events are
 * read as such; anything else shows as its text.
 */
fun ChatMessageViews.MessageList(messages: List<*>, repo: EventRepository2, composer: Composer, changed: Int) {
    val rows = messages.map { message ->
        when (message) {
            is DmMessage -> message.pubkey to message.content
            is ChatMessage -> message.sender to message.content
            is NostrEvent -> message.pubkey to message.content
            else -> null to message.toString()
        }
    }
    callComposable(composer) {
        LazyColumn {
            items(rows.size) { index ->
                val (pubkey, text) = rows[index]
                val name = pubkey?.let { repo.getProfileData(it)?.preferredName ?: (it.take(12) + "…") }
                ListItem(
                    overlineContent = name?.let { { Text(it) } },
                    headlineContent = { Text(text) },
                )
            }
        }
    }
}
