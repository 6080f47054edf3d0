package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import joins.compose.callComposable
import viewdata.ListEntry

/** The selectable entry row of ListItemContent kind 0, with an explicit composer. */
object SelectableRows {
    /**
     * One entry: a checkbox for [selected] (its change goes to [onToggle] with the new value), the
     * entry's key over its namespace, bold while [shown]; a click on the row runs [onShow].
     */
    @JvmStatic
    fun selectableRow(
        entry: ListEntry,
        selected: Boolean,
        shown: Boolean,
        onToggle: (Any?) -> Any?,
        onShow: () -> Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = callComposable(composer) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onShow() }.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = selected, onCheckedChange = { onToggle(it) })
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = entry.key,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (shown) FontWeight.Bold else null,
                )
                Text(
                    text = entry.namespace,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
