package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The bookmark sets sheet (BookmarkSetsSheetKt) as the root (SetupNavGraph) calls it, in its composition. */
@Composable
fun bookmarkSetsSheet(
    eventId: String,
    bookmarkSets: List<*>,
    isBookmarked: Boolean,
    onToggleBookmark: (String) -> Unit,
    onAddToSet: (String, String) -> Unit,
    onRemoveFromSet: (String, String) -> Unit,
    onCreateSet: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    BookmarkSetsSheetKt.bookmarkSetsSheet(
        eventId, bookmarkSets, isBookmarked, onToggleBookmark, onAddToSet, onRemoveFromSet, onCreateSet, onDismiss,
        currentComposer, 0,
    )
}
