/*
 * Shows a column with one clickable row per item, labelled by the item's toString, and a Close
 * button below it. The two callbacks arrive untyped and are cast once at the top.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** [items] to choose from: a tap hands the item to [onClick]; Close hands null to [onDismiss]. */
@Suppress("UNCHECKED_CAST")
fun SelectionList(items: List<*>, onClick: Function1<*, *>, onDismiss: Function1<*, *>, composer: Composer, changed: Int) {
    // The casts are unchecked, so each row passes its item on as it is and Close passes null.
    val click = onClick as (Any?) -> Any?
    val dismiss = onDismiss as (Any?) -> Any?
    callComposable(composer) {
        Column {
            for (item in items) {
                // toString on a null item gives "null", so such a row still shows and can be
                // tapped.
                ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { click(item) })
            }
            TextButton(onClick = { dismiss(null) }) { Text("Close") }
        }
    }
}
