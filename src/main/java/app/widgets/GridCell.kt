/*
 * Draws one square cell of a lazy grid in a sheet, showing the item's text on a tinted rounded
 * background when the item is in the selected set. A tap passes the item to the click callback and
 * sets the expanded state to false. It then hides the sheet in the given scope and calls onDismiss
 * once the hide job finishes.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One cell of a sheet's grid (OnboardingLambda kind 1): the item's text, marked when it is in
 * [selected]. A tap hands the item to [onItemClick], folds the grid ([expanded] false), hides the
 * sheet and then calls [onDismiss]. A null item is an empty break.
 */
class GridCell(
    val items: List<*>,
    val onItemClick: Function1<*, *>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val selected: Set<*>,
    val expanded: MutableState<*>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(gridScope: LazyGridItemScope, index: Int) {
        // A null entry returns before emitting anything, so that index gets no cell content; an
        // index outside the list throws.
        val item = items[index] ?: return
        // Set membership uses the item's equals, so an equal but distinct object still shows as
        // selected.
        val isSelected = (selected as Set<Any?>).contains(item)
        Box(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(
                    if (isSelected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
                    RoundedCornerShape(8.dp),
                )
                .clickable {
                    (onItemClick as (Any?) -> Any?)(item)
                    (expanded as MutableState<Any?>).value = false
                    // invokeOnCompletion also runs on cancellation, so onDismiss is called even
                    // when the hide animation is interrupted.
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                },
            contentAlignment = Alignment.Center,
        ) {
            // The label comes from toString, so it is whatever the item's type prints.
            Text(item.toString(), style = MaterialTheme.typography.titleLarge)
        }
    }
}
