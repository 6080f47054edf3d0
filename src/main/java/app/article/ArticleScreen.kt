package app.article

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.FeedViewModel
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.thread.Post
import app.ui2.NoteActions
import java.text.DateFormat
import java.util.Date

/**
 * "article/{kind}/{author}/{dTag}": a long-form article ([viewModel]'s, loading while it is
 * fetched) with its title, author ([onProfileClick]), date, hashtags ([onHashtagClick]) and text,
 * its actions (reply [onReply], like [onReact], zap [onZap], quote [onQuote], add to a list
 * [onAddToList]) and its comments (tap: [onCommentClick]). Comments by muted ([mutedPubkeys] or
 * [blockedPubkeys]) authors and hidden notes are left out. [onBack] goes back. [noteActions],
 * [followedPubkeys], [userPubkey], the emoji and [onShowEmojiPicker] are the route's other values,
 * which this plain screen hands on unused.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ArticleScreen(
    viewModel: FeedViewModel,
    eventRepo: EventRepository2,
    onBack: () -> Any?,
    onProfileClick: (Any?) -> Any?,
    onHashtagClick: (Any?) -> Any?,
    onReply: (Any?) -> Any?,
    onReact: (Any?, Any?) -> Any?,
    onCommentClick: (Any?) -> Any?,
    onQuote: (Any?) -> Any?,
    onZap: (Any?) -> Any?,
    onAddToList: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") noteActions: NoteActions,
    mutedPubkeys: Set<String>,
    hiddenEventIds: Set<String>,
    @Suppress("UNUSED_PARAMETER") followedPubkeys: Set<String>,
    blockedPubkeys: Set<String>,
    @Suppress("UNUSED_PARAMETER") userPubkey: String?,
    @Suppress("UNUSED_PARAMETER") customEmojis: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") recentEmojis: List<String>,
    @Suppress("UNUSED_PARAMETER") onShowEmojiPicker: () -> Any?,
) {
    val article by viewModel.article.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val title by viewModel.articleTitle.collectAsState()
    val published by viewModel.articlePublished.collectAsState()
    val tags by viewModel.articleTags.collectAsState()
    val items by viewModel.items.collectAsState()
    val comments = items.filterIsInstance<Post>().map { it.event }
        .filter { it.pubkey !in mutedPubkeys && it.pubkey !in blockedPubkeys && it.id !in hiddenEventIds }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(title ?: "Article", style = MaterialTheme.typography.titleLarge, maxLines = 1, modifier = Modifier.weight(1f))
        }
        val shown = article
        if (shown == null) {
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (loading) CircularProgressIndicator() else Text("Article not found")
            }
            return@Column
        }
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                val author = eventRepo.getProfile(shown.pubkey)
                Text(
                    author?.displayName?.takeIf { it.isNotBlank() } ?: author?.name ?: shown.pubkey.take(12) + "…",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.clickable { onProfileClick(shown.pubkey) },
                )
                val time = published ?: shown.createdAt
                Text(DateFormat.getDateInstance().format(Date(time * 1000)), style = MaterialTheme.typography.bodySmall)
            }
            if (tags.isNotEmpty()) {
                item {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (tag in tags) AssistChip(onClick = { onHashtagClick(tag) }, label = { Text("#$tag") })
                    }
                }
            }
            item { Text(shown.content, style = MaterialTheme.typography.bodyLarge) }
            item { ArticleActions(shown, onReply, onReact, onZap, onQuote, onAddToList) }
            item { Text("Comments (${comments.size})", style = MaterialTheme.typography.titleMedium) }
            items(comments, key = { it.id }) { comment ->
                Column(Modifier.fillMaxWidth().clickable { onCommentClick(comment.id) }.padding(vertical = 6.dp)) {
                    val author = eventRepo.getProfile(comment.pubkey)
                    Text(
                        author?.displayName?.takeIf { it.isNotBlank() } ?: author?.name ?: comment.pubkey.take(12) + "…",
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(comment.content, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

@Composable
private fun ArticleActions(
    article: NostrEvent,
    onReply: (Any?) -> Any?,
    onReact: (Any?, Any?) -> Any?,
    onZap: (Any?) -> Any?,
    onQuote: (Any?) -> Any?,
    onAddToList: (Any?) -> Any?,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TextButton(onClick = { onReply(article) }) { Text("Reply") }
        TextButton(onClick = { onReact(article, "+") }) { Text("Like") }
        TextButton(onClick = { onZap(article) }) { Text("Zap") }
        TextButton(onClick = { onQuote(article) }) { Text("Quote") }
        TextButton(onClick = { onAddToList(article) }) { Text("Save") }
    }
}
