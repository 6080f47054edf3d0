package app.wallet.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Entry
import app.model.SelectionState
import joins.compose.callComposable

/**
 * A list of entries with their selection (app.nav.ActionHandler's branch 6: a tap and a long
 * press hand the entry on), and one entry's detail with Back and Select/Deselect (branch 5).
 */
object SelectionScreens {
    @Suppress("UNUSED_PARAMETER")
    fun SelectionDetail(
        entry: Entry,
        state: SelectionState,
        onBack: () -> Unit,
        onToggle: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = onBack) { Text("Back") }
            Text(entry.label, style = MaterialTheme.typography.titleLarge)
            if (entry.detail.isNotEmpty()) {
                Text(entry.detail, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
            }
            Button(onClick = onToggle, modifier = Modifier.padding(top = 16.dp)) {
                Text(if (state.isSelected(entry)) "Deselect" else "Select")
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SelectionList(
        entries: List<*>,
        state: SelectionState,
        onClick: Function1<*, *>,
        onLongClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        val click = onClick as (Entry) -> Unit
        val longClick = onLongClick as (Entry) -> Unit
        LazyColumn {
            items(entries as List<Entry>, key = { it.id }) { entry ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .combinedClickable(onClick = { click(entry) }, onLongClick = { longClick(entry) })
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = state.isSelected(entry), onCheckedChange = { click(entry) })
                    Text(entry.label, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
