package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** The [items] one under the other; a tap hands the item to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun ItemSelector(items: List<*>, onSelect: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
    val select = onSelect as (Any?) -> Any?
    callComposable(composer) {
        Column(modifier = modifier) {
            for (item in items) {
                ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { select(item) })
            }
        }
    }
}
