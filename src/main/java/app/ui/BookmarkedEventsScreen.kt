/*
 * A Compose screen lists the bookmarked events below a top bar that holds a Back button and a
 * "Bookmarks" title. Each bookmarked id is looked up in the event repository, and the events found
 * are sorted by creation time. The sorted list, the epoch values and the callbacks are then passed
 * to NotesListContent. The screen collects epoch states from the event repository and, if there is
 * one, from the translation repository, so a change to any of them recomposes the screen.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.repo.EventRepository2
import app.repo.TranslationRepository

@Composable
fun showBookmarkedEvents(
    bookmarkedIds: Set<String>,
    eventRepo: EventRepository2,
    query: String,
    onBack: () -> Unit,
    onDelete: (Int) -> Unit,
    onPin: (Int) -> Unit,
    onNoteClick: (String) -> Unit,
    onQuoteClick: (String, String) -> Unit,
    onOpenThread: (String) -> Unit,
    onNaddrClick: (String) -> Unit,
    onNeventClick: (String) -> Unit,
    onOpenProfile: (String) -> Unit,
    translations: TranslationRepository?,
    autoShowTranslations: Boolean,
    onBookmarkToggle: (String, Boolean) -> Unit,
    onToggleShowTranslations: (String, Boolean) -> Unit = { _, _ -> }
) {
    // Each epoch is collected from a repository state; reading it here makes this screen recompose
    // whenever that state gets a new value.
    val likeEpoch by eventRepo.likeEpoch.collectAsState()
    val retweetEpoch by eventRepo.retweetEpoch.collectAsState()
    val zapEpoch by eventRepo.zapEpoch.collectAsState()
    // Without a translation repository the epoch stays at 0
    val translationEpoch by (translations?.epoch?.collectAsState() ?: remember { mutableStateOf(0) })
    val metadataEpoch by eventRepo.metadataEpoch.collectAsState()

    // Only the bookmark set, likeEpoch and zapEpoch are keys here, so the list is rebuilt only
    // when one of them changes. retweetEpoch, translationEpoch and metadataEpoch go to
    // NotesListContent as arguments instead.
    val bookmarkedEventList = remember(bookmarkedIds, likeEpoch, zapEpoch) {
        // mapNotNull drops ids that findEvent cannot resolve, so an empty set or a set of unknown
        // ids gives an empty list. sortedBy is ascending, so the oldest event comes first:
        // createdAt 100, 50, 200 shows as 50, 100, 200.
        bookmarkedIds
            .mapNotNull { eventRepo.findEvent(it) }
            .sortedBy { it.createdAt }
    }

    // contentWindowInsets is zero, so the contentPadding passed to NotesListContent only makes
    // room for the top bar and leaves out the system bars.
    Scaffold(
        topBar = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(onClick = onBack) {
                    Text("Back", style = MaterialTheme.typography.labelLarge)
                }
                Text(
                    "Bookmarks",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { contentPadding ->
            NotesListContent(
                contentPadding = contentPadding,
                bookmarkedIds = bookmarkedIds,
                notes = bookmarkedEventList,
                eventRepo = eventRepo,
                retweetEpoch = retweetEpoch,
                query = query,
                translationEpoch = translationEpoch,
                translations = translations,
                metadataEpoch = metadataEpoch,
                onNoteClick = onNoteClick,
                onOpenThread = onOpenThread,
                onDelete = onDelete,
                onQuoteClick = onQuoteClick,
                onNeventClick = onNeventClick,
                onOpenProfile = onOpenProfile,
                onPin = onPin,
                onBookmarkToggle = onBookmarkToggle,
                autoShowTranslations = autoShowTranslations
            )
        }
    )
}
