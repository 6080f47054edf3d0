/*
 * Shows the events of one bookmark set as a screen: each id is looked up in the repository, the
 * results are ordered newest first, and they are handed to RelayListTopBar and
 * RelayListScreenContent inside a Scaffold. The repository's version counters cause the list to be
 * rebuilt when cached events or profiles change.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.nostr2.BookmarkSet
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.wallet.ui.RelayListScreenContent
import app.wallet.ui.RelayListTopBar

@Composable
internal fun RelayListScreen(
    bookmarkSet: BookmarkSet?,
    eventRepo: EventRepository2,
    searchText: String,
    isLoading: Boolean,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRemoveItem: (String) -> Unit,
    onOpenThread: (String) -> Unit,
    onProfileClick: (String) -> Unit,
    onReact: (String, Int) -> Unit,
    onReply: (String) -> Unit,
    onQuote: (String) -> Unit,
    onZap: (String) -> Unit,
    onHashtagClick: (String) -> Unit,
    translationRepo: TranslationRepository?,
    isRefreshing: Boolean,
) {
    // Reading both version counters through delegation makes this composable recompose when either
    // one changes, which invalidates the remembered event list below. connectionHealth is kept as
    // a State object, so its value is read by the content and not here.
    val eventsVersion by eventRepo.eventsVersion.collectAsState()
    val connectionHealth = eventRepo.connectionHealth.collectAsState()
    val profilesVersion by eventRepo.profilesVersion.collectAsState()
    // Without a translation repository, a remembered constant state of 0 is used, so the content
    // always receives a State.
    val translationState = translationRepo?.translationVersion?.collectAsState() ?: remember { mutableStateOf(0) }
    val eventIds = bookmarkSet?.eventIds
    // The item list is rebuilt whenever the id set or the repository's cached data changes.
    val events =
        remember(eventIds, eventsVersion, profilesVersion) {
            // Ids the repository cannot find are dropped, so the list can be shorter than the set.
            // For example, ids a, b and c, with only a (older) and c (newer) cached, give [c, a].
            if (bookmarkSet != null) {
                bookmarkSet.eventIds
                    .mapNotNull { id -> eventRepo.findEvent(id) }
                    .sortedWith(compareByDescending { it.createdAt })
            } else {
                emptyList()
            }
        }
    val showMenu = remember { mutableStateOf(false) }
    // With zero content insets, the padding handed to the content covers only the top bar and no
    // system bars.
    Scaffold(
        topBar = { RelayListTopBar(bookmarkSet, onBack, isLoading, onRefresh, showMenu) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        RelayListScreenContent(
            padding,
            bookmarkSet,
            events,
            eventRepo,
            connectionHealth,
            searchText,
            translationState,
            translationRepo,
            onProfileClick,
            onReply,
            onRemoveItem,
            onReact,
            onZap,
            onHashtagClick,
            onOpenThread,
            isRefreshing,
        )
    }
}
