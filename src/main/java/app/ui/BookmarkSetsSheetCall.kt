package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The bookmark sets sheet called from composable code (the compiled one takes the composer itself). */
@Composable
fun bookmarkSetsSheet(
    itemId: String?,
    bookmarkSets: List<*>,
    enabled: Boolean,
    onSetClick: ((String) -> Unit)?,
    onAddToSet: (String, String) -> Unit,
    onRemoveFromSet: (String, String) -> Unit,
    onCreateSet: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    BookmarkSetsSheetKt.bookmarkSetsSheet(
        itemId, bookmarkSets, enabled, onSetClick, onAddToSet, onRemoveFromSet, onCreateSet, onDismiss,
        currentComposer, 0
    )
}
