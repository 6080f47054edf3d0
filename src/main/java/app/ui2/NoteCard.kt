package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.functions.Callback2
import app.functions.PairCallback
import app.nostr2.NostrEvent
import app.nostr2.NostrHelpers
import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.repo.StatusKind
import app.repo.TranslationState
import app.repo.ZapDetail
import app.state.ScreenState

/**
 * One note as a card, in its plain form: the author (opens the profile; follow, mute, block and,
 * on the viewer's own note, delete in its menu), the text (opens the note; its hashtags open the
 * hashtag; its nostr:naddr references show as embeds that open the article or live stream), a poll's options (kind 1068 votes, kind 6969 zap votes) with their tallies, the
 * reactions, and the actions: reply, repost, quote, like, zap, translate. The card shows what
 * NoteEditor (NoteScreenKt2) reads from the repository for it; every action hands on to the
 * callbacks given.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun NoteCard(
    event: NostrEvent,
    profile: ProfileData?,
    onReply: () -> Any?,
    onQuote: () -> Any?,
    onReact: PairCallback,
    onRepost: () -> Any?,
    onEmojiClick: (String) -> Unit,
    reactorPubkeys: Set<String> = emptySet(),
    onZap: () -> Any?,
    onLike: () -> Unit,
    hasUserLiked: Boolean = false,
    repostCount: Int = 0,
    onOpenNote: () -> Unit,
    hasUserZapped: Boolean = false,
    reactionCount: Int = 0,
    replyCount: Int = 0,
    zapSats: Long = 0L,
    showReactionBar: Boolean = true,
    showZapBar: Boolean = true,
    repository: EventRepository2? = null,
    reactionUsers: Map<String, List<String>> = emptyMap(),
    zapEntries: List<ZapDetail> = emptyList(),
    onReactionSelect: PairCallback = onReact,
    onFollowToggle: () -> Unit = {},
    onOpenProfile: () -> Unit = {},
    isFollowingAuthor: Any? = false,
    isViewerNote: Boolean = false,
    screenState: ScreenState? = null,
    onBlockUser: () -> Unit = {},
    onMuteUser: () -> Unit = {},
    onDeleteNote: () -> Unit = {},
    onHashtagClick: Callback2? = null,
    noteActions: NoteActions? = null,
    replyIds: List<String> = emptyList(),
    emojiTags: Map<String, String> = emptyMap(),
    pollOptionCounts: Map<String, Int> = emptyMap(),
    pollVoterCount: Int = 0,
    pollOwnVotes: List<String> = emptyList(),
    onPollVote: (Int) -> Unit = {},
    zapPollTally: Map<Int, Long> = emptyMap(),
    zapPollTotal: Long = 0L,
    zapPollOwnChoice: Int? = null,
    onPollZap: (Int) -> Unit = {},
    translation: TranslationState = TranslationState(),
    onTranslateClick: () -> Unit = {},
    showTranslation: Boolean = false,
) {
    val author = profile?.preferredName?.takeIf { it.isNotBlank() } ?: event.pubkey.take(12)
    val following = isFollowingAuthor == true
    val showMenu = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                author,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f).clickable { onOpenProfile() }
            )
            TextButton(onClick = { showMenu.value = true }) { Text("⋯") }
            DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                if (!isViewerNote) {
                    DropdownMenuItem(
                        text = { Text(if (following) "Unfollow" else "Follow") },
                        onClick = { showMenu.value = false; onFollowToggle() }
                    )
                    DropdownMenuItem(text = { Text("Mute") }, onClick = { showMenu.value = false; onMuteUser() })
                    DropdownMenuItem(text = { Text("Block") }, onClick = { showMenu.value = false; onBlockUser() })
                } else {
                    DropdownMenuItem(text = { Text("Delete") }, onClick = { showMenu.value = false; onDeleteNote() })
                }
            }
        }
        // A finished translation replaces the text while it is shown.
        val text = if (showTranslation && translation.status == StatusKind.DONE && translation.translatedText.isNotEmpty()) {
            translation.translatedText
        } else {
            event.content
        }
        // The note's own text shows with its media (images, videos) as NoteMediaContent draws them.
        if (text === event.content) Column(Modifier.clickable { onOpenNote() }) { NoteMediaContent(event, maxLines = 30) }
        else Text(text, maxLines = 30, overflow = TextOverflow.Ellipsis, modifier = Modifier.clickable { onOpenNote() })
        // Its nostr:naddr references (an article, a live stream) as embeds that open them.
        if (repository != null && noteActions != null) {
            val addresses = remember(event.id) { Regex("nostr:naddr1[0-9a-z]+").findAll(event.content).map { it.value }.toList() }
            addresses.forEach { noteEvent(it, null, 0L, 0L, null, null, false, repository, {}, null, noteActions, null, 0, Modifier.padding(top = 6.dp)) }
        }
        if (onHashtagClick != null) {
            val hashtags = event.tags.filter { it.size >= 2 && it[0] == "t" }.map { it[1] }.distinct()
            if (hashtags.isNotEmpty()) {
                Row {
                    hashtags.take(5).forEach { tag ->
                        TextButton(onClick = { onHashtagClick(tag) }) { Text("#$tag") }
                    }
                }
            }
        }
        when (event.kind) {
            1068 -> {
                NostrHelpers.parseOptions(event).forEachIndexed { index, option ->
                    val votes = pollOptionCounts[option.id] ?: 0
                    val mark = if (option.id in pollOwnVotes) "✓ " else ""
                    TextButton(onClick = { onPollVote(index) }) { Text("$mark${option.label} ($votes)") }
                }
                Text("$pollVoterCount votes", style = MaterialTheme.typography.bodySmall)
            }
            6969 -> {
                NostrHelpers.parseOptions(event).forEachIndexed { index, option ->
                    val sats = zapPollTally[index] ?: 0L
                    val mark = if (zapPollOwnChoice == index) "✓ " else ""
                    TextButton(onClick = { onPollZap(index) }) { Text("$mark${option.label} ($sats sats)") }
                }
                Text("$zapPollTotal sats", style = MaterialTheme.typography.bodySmall)
            }
        }
        if (showReactionBar && reactionUsers.isNotEmpty()) {
            Row {
                reactionUsers.entries.take(6).forEach { (emoji, users) ->
                    TextButton(onClick = { onEmojiClick(emoji) }) { Text("$emoji ${users.size}") }
                }
            }
        }
        if (showZapBar && zapEntries.isNotEmpty()) {
            Text(
                zapEntries.sortedByDescending { it.sats }.take(3).joinToString("  ") { "⚡${it.sats}" },
                style = MaterialTheme.typography.bodySmall
            )
        }
        Row {
            TextButton(onClick = { onReply() }) { Text("Reply $replyCount") }
            TextButton(onClick = { onRepost() }) { Text("Repost $repostCount") }
            TextButton(onClick = { onQuote() }) { Text("Quote") }
            TextButton(onClick = onLike) { Text((if (hasUserLiked) "♥ " else "♡ ") + reactionCount) }
            TextButton(onClick = { onZap() }) { Text((if (hasUserZapped) "⚡ " else "ϟ ") + zapSats) }
            if (showTranslation) {
                TextButton(onClick = onTranslateClick) { Text("Translate") }
            }
        }
    }
}
