package app.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import app.nostr.Base64Util
import app.nostr2.Bech32
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.EventRepository2
import app.repo.SettingsPrefs
import app.ui.ProfileComponents
import joins.compose.callComposable
import kotlinx.coroutines.flow.StateFlow

/**
 * "compose" under the name ComposableRoute calls it by, with the caller's composer: the note's
 * text ([noteComposer]'s draft), the note it replies to or quotes, Publish ([onPublish]: the
 * route publishes and goes back) and Back ([onBack]). A quoted note's reference (nostr:note…) is
 * put at the end of the text once. The emoji picked last ([recentEmojis]) are offered for the
 * text; the connected relays ([relays]) are counted. Without a signer nothing can be published.
 * [repository], [accounts], [settings], [onRefresh], [linkPreviews] and [emojiMap] are the route's
 * other values, which this plain composer does not show.
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileComponents.screen(
    noteComposer: Analytics,
    repository: EventRepository2,
    replyTo: NostrEvent?,
    quote: NostrEvent?,
    onBack: Function0<*>,
    onPublish: Function0<*>,
    relays: StateFlow<*>,
    accounts: StateFlow<*>,
    settings: SettingsPrefs,
    userPubkey: String?,
    signer: Signer?,
    onRefresh: Function0<*>,
    linkPreviews: StateFlow<*>,
    recentEmojis: StateFlow<*>,
    emojiMap: Map<*, *>,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        ComposeNote(noteComposer, replyTo, quote, relays, recentEmojis, signer, { onBack.invoke() }, { onPublish.invoke() })
    }
}

@Composable
private fun ComposeNote(
    noteComposer: Analytics,
    replyTo: NostrEvent?,
    quote: NostrEvent?,
    relays: StateFlow<*>,
    recentEmojis: StateFlow<*>,
    signer: Signer?,
    onBack: () -> Unit,
    onPublish: () -> Unit,
) {
    val text by noteComposer.inputState.collectAsState()
    val publishing by noteComposer.isPublishing.collectAsState()
    val error by noteComposer.errorMessage.collectAsState()
    val connected by relays.collectAsState()
    val emojis by recentEmojis.collectAsState()
    LaunchedEffect(quote?.id) {
        val quoted = quote ?: return@LaunchedEffect
        val reference = "nostr:" + Bech32.encode("note", Base64Util.decode(quoted.id))
        val current = noteComposer.inputState.value.text
        if (!current.contains(reference)) {
            val updated = if (current.isEmpty()) "\n$reference" else "$current\n$reference"
            noteComposer.onTextChanged(TextFieldValue(updated, TextRange(0)))
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(if (replyTo != null) "Reply" else "New note", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            Button(onClick = onPublish, enabled = signer != null && !publishing && text.text.isNotBlank()) { Text("Publish") }
        }
        val target = replyTo ?: quote
        if (target != null) {
            Text(
                (if (replyTo != null) "Replying to: " else "Quoting: ") + target.content,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }
        OutlinedTextField(
            value = text,
            onValueChange = { noteComposer.onTextChanged(it) },
            modifier = Modifier.fillMaxWidth().weight(1f),
            placeholder = { Text("What's on your mind?") },
        )
        val picks = (emojis as? List<*>)?.filterIsInstance<String>().orEmpty()
        if (picks.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(picks) { emoji ->
                    Text(
                        emoji,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.clickable {
                            val current = noteComposer.inputState.value.text + emoji
                            noteComposer.onTextChanged(TextFieldValue(current, TextRange(current.length)))
                        },
                    )
                }
            }
        }
        val relayCount = (connected as? List<*>)?.size ?: 0
        Text(
            when {
                signer == null -> "This account can't sign notes"
                else -> "Publishing to $relayCount relays"
            },
            style = MaterialTheme.typography.bodySmall,
        )
        val message = error
        if (message != null) Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
}
