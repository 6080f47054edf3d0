/*
 * Draws the sheet through the passed composer: a header from the SheetItem, a divider, then one
 * full-width tappable row per label in ItemActions, each reporting its label through onAction. The
 * preferences and changed values are not read.
 */
package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repo.Preferences
import app.widgets.ItemActions
import joins.compose.callComposable

/**
 * An item's action sheet (app.nav.ActionHandler's branch 3): the item's title and subtitle, then
 * one row per action; a tap hands the action's label to [onAction].
 */
object ItemSheets {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ItemSheet(
        item: SheetItem,
        preferences: Preferences,
        actions: ItemActions,
        onAction: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        // The unchecked cast lets each row pass its label to onAction as a String.
        val select = onAction as (String) -> Unit
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(item.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
            // With a null subtitle the line is left out, so the divider follows the title
            // directly.
            item.subtitle?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            // Rows follow the order of actions.labels; if it is empty, only the header and divider
            // show.
            for (label in actions.labels) {
                // clickable comes before padding, so the padding is part of the tap area.
                Text(
                    label,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth().clickable { select(label) }.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}
