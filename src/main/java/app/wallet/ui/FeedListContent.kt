package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.FeedViewModel4
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.ui.ProfileAvatar
import app.ui2.NoteActions
import app.wallet.LiveNowContent
import joins.compose.callComposable

/**
 * The feed's post list (FeedContent's pull-to-refresh content): the [posts], newest first, in a
 * LazyColumn kept in [listState]. Each note shows its author (their picture and name where the
 * event repository knows their profile; opens the profile through [noteActions].onProfileClick),
 * its text and media (app.ui2.NoteMediaContent; a tap opens the
 * thread, onNoteClick) and its actions: reply, repost, quote and "+" (onReply, onRepost, onQuote,
 * onReact); a long-form article (kind 30023) shows its title and summary and opens the article
 * (onArticleClick). Above them, as the first commit's list (WalletLazyList, left out) puts it, the
 * live row: the first commit's LiveNowContent over the live streams [itemContent], which opens a
 * stream through [footerContent] (host, d tag, relay hint), unless the settings hide live streams.
 * The other values are FeedContent's, in its order; the plain list reads only these.
 */
@Suppress("UNUSED_PARAMETER")
class FeedListContent(
    val listState: LazyListState,
    val itemContent: f1.l2_2<Any?>,
    val footerContent: (Any?, Any?, Any?) -> Unit,
    val viewModel: FeedViewModel4,
    val posts: f1.l2_2<List<Any>>,
    val onPostClick: (Any?) -> Unit,
    val onUserClick: (Any?) -> Unit,
    val onSearch: (Any?) -> Unit,
    val listActions: (Any?, Any?) -> Unit,
    val onFollow: (Any?) -> Unit,
    val onMute: (Any?) -> Unit,
    val onBlock: (Any?) -> Unit,
    val currentQuery: String,
    val selectedPoll: f1.y0<Any?>,
    val pollState: f1.l2_2<Any?>,
    val expandedIds: Set<String>,
    val seenIds: f1.l2_2<Any?>,
    val onLoadMore: (Any?) -> Unit,
    val noteActions: NoteActions,
    val pagingState: f1.l2_2<Any?>,
    val scope: ne.a0_2,
    val userFilter: f1.y0<Any?>,
    val sortState: f1.y0<Any?>,
    val dateFilter: f1.y0<Any?>,
    val mediaFilter: f1.y0<Any?>,
    val feedType: f1.y0<app.feed.FeedType>,
    val postFilter: f1.l2_2<app.feed.PostFilter>,
    val selectedList: f1.y0<app.nostr2.ActiveSubscription?>,
    val searchQuery: f1.y0<String?>,
    val pollPost: f1.y0<app.nostr2.RelaySet?>,
    val trendingFilter: f1.y0<app.feed.ChatRole>,
    val trendingSort: f1.y0<app.feed.TrendingSort>,
    val feedSource: f1.y0<app.feed.FeedSource>,
    val listStateValue: f1.l2_2<Any?>,
    val emptyState: f1.l2_2<Any?>,
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(box: BoxScope, composer: Composer, changed: Int) = callComposable(composer) {
        // Each feed type has a list of its own: a tab's notes don't take over the rows (and their
        // nodes) of the tab shown before.
        key(feedType.value) {
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                if ((itemContent.value as List<*>).isNotEmpty() && !viewModel.settings.prefs.getBoolean("live_streams_hidden", false)) {
                    item("live-now", "live-now") { LiveNowContent(viewModel, footerContent, itemContent, 6).invoke(this, currentComposer, 0) }
                }
                items(posts.value.filterIsInstance<NostrEvent>().distinctBy { it.id }, key = { it.id }) { event ->
                    if (event.kind == 30023) FeedArticleRow(event, noteActions, viewModel.eventRepository) else FeedNoteRow(event, noteActions, viewModel.eventRepository)
                    HorizontalDivider()
                }
            }
        }
    }
}

/** A row's author (opens the profile): their picture and name where [profiles] holds their kind 0, else the key's first 12 digits. */
@Composable
private fun FeedAuthor(pubkey: String, actions: NoteActions, profiles: EventRepository2) {
    val version = profiles.profileVersion.collectAsState().value
    val profile = remember(pubkey, version) { profiles.getProfileData(pubkey) }
    Row(Modifier.clickable { actions.onProfileClick(pubkey) }, verticalAlignment = Alignment.CenterVertically) {
        ProfileAvatar(profile?.picture, Modifier.padding(end = 8.dp), 32, false, false, null, null)
        Text(profile?.preferredName ?: pubkey.take(12))
    }
}

/** One note of the feed: its author (opens the profile), its text (opens the thread), its actions. */
@Composable
private fun FeedNoteRow(event: NostrEvent, actions: NoteActions, profiles: EventRepository2) {
    Column(Modifier.fillMaxWidth().clickable { actions.onNoteClick(event) }.padding(16.dp, 8.dp)) {
        FeedAuthor(event.pubkey, actions, profiles)
        app.ui2.NoteMediaContent(event, maxLines = 12)
        Row {
            TextButton(onClick = { actions.onReply(event) }) { Text("Reply") }
            TextButton(onClick = { actions.onRepost(event) }) { Text("Repost") }
            TextButton(onClick = { actions.onQuote(event) }) { Text("Quote") }
            TextButton(onClick = { actions.onReact(event, "+") }) { Text("+") }
        }
    }
}

/** A long-form article of the feed: its author, title and summary; a tap opens the article (kind, author, d tag). */
@Composable
private fun FeedArticleRow(event: NostrEvent, actions: NoteActions, profiles: EventRepository2) {
    fun tag(name: String) = event.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
    Column(Modifier.fillMaxWidth().clickable { actions.onArticleClick?.invoke(event.kind, event.pubkey, tag("d").orEmpty()) }.padding(16.dp, 8.dp)) {
        FeedAuthor(event.pubkey, actions, profiles)
        tag("title")?.let { Text(it, fontWeight = FontWeight.Bold) }
        tag("summary")?.let { Text(it, maxLines = 3, overflow = TextOverflow.Ellipsis) }
    }
}
