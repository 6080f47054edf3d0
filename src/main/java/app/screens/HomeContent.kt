package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ActionTarget
import app.feed.NotifSettings
import app.feed.NotifType
import app.nostr2.NostrEvent
import app.repo.EventRepository2

/**
 * The notifications screen's content: a header (account name, lists and refresh buttons), the
 * dismissable banner, one filter chip per notification type and the filtered notifications, newest
 * first; notes of hidden authors or threads are left out. Each names its author by the profile
 * that [renderer] (the event repository) holds, asked for with [onRequestProfile], else by the
 * key's first digits. A tap opens the note, a tap on the author line the author's profile, a long
 * press ("...") the note's action sheet.
 *
 * The route hands every callback of the note cards; the plain list uses the ones named below and
 * keeps the others for the cards.
 */
@Composable
fun HomeContent(
    settings: NotifSettings,
    pageIndex: Int,
    accountName: String?,
    showBanner: Boolean,
    onDismissBanner: () -> Any?,
    onBack: () -> Any?,
    onNoteClick: (Any?) -> Any?,
    onProfileClick: (Any?) -> Any?,
    onRefreshFeed: Any?,
    onShare: (Any?) -> Any?,
    onReply: Any?,
    onReact: Any?,
    onRepost: Any?,
    onQuote: Any?,
    onOpenActions: (Any?) -> Any?,
    onMuteAuthor: Any?,
    onUnmuteAuthor: Any?,
    onRequestProfile: Any?,
    onError: (Any?) -> Any?,
    feedSource: Any?,
    onLoaded: Any?,
    displayed: Any?,
    isHidden: (Any?) -> Boolean,
    entriesById: Any?,
    entries: List<*>,
    onOpenPicker: () -> Any?,
    events: Any?,
    renderer: Any?,
    playbackEnabled: Boolean,
    onZap: Any?,
    footer: Any?,
    onCopyId: (Any?) -> Any?,
    onToggleFilter: (Any?) -> Any?,
    onRefresh: () -> Any?,
    onPending: Any?,
    onLoadedMap: Any?,
    onHashtag: Any?,
    onLoadMore: Any?,
    onRelay: Any?,
    onAuthor: Any?,
    onPollVote: Any?,
    onGroup: Any?,
    onAddToList: Any?,
    onFollowToggle: Any?,
    onEmoji: Any?,
) {
    val notifications by settings.filtered.collectAsState()
    val selected by settings.selectedFilters.collectAsState()
    val refreshing by settings.isRefreshing.collectAsState()
    val profiles = renderer as EventRepository2
    val profileVersion by profiles.profileVersion.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = { onBack() }) { Text("Back") }
            Text(accountName ?: "Notifications", Modifier.weight(1f).padding(12.dp))
            if (entries.isNotEmpty()) TextButton(onClick = { onOpenPicker() }) { Text("Lists") }
            TextButton(onClick = { onRefresh() }, enabled = !refreshing) { Text(if (refreshing) "..." else "Refresh") }
        }
        if (showBanner) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Text("Notifications arrive from your relays while the app runs.", Modifier.weight(1f))
                TextButton(onClick = { onDismissBanner() }) { Text("OK") }
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            for (type in NotifType.entries) {
                FilterChip(
                    selected = type in selected,
                    onClick = { onToggleFilter(type) },
                    label = { Text(type.name.lowercase()) },
                    modifier = Modifier.padding(end = 4.dp),
                )
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            val shown = notifications.filter { !isHidden(it.pubkey) }.sortedByDescending { it.created_at }
            items(shown, key = { it.id }) { event: NostrEvent ->
                Column(Modifier.fillMaxWidth().clickable { onNoteClick(event.id) }.padding(12.dp)) {
                    val author = remember(event.pubkey, profileVersion) { profiles.getProfileData(event.pubkey) }
                    if (author == null) LaunchedEffect(event.pubkey) { (onRequestProfile as (Any?) -> Any?)(event.pubkey) }
                    Row {
                        Text(author?.preferredName ?: event.pubkey.take(12), Modifier.weight(1f).clickable { onProfileClick(event.pubkey) })
                        TextButton(onClick = { onOpenActions(ActionTarget(event.id, event.pubkey)) }) { Text("...") }
                    }
                    Text(event.content.take(280))
                }
                HorizontalDivider()
            }
        }
    }
}
