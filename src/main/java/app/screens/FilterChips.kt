/*
 * Draws a filter's options as a horizontal row of Material chips. The untyped callback is cast
 * once and then called with the tapped option string, which leaves the selection state to the
 * caller.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nostr.Filter
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** The filter's options as chips, those in [selected] checked; a tap hands the option to [onToggle]. */
@Suppress("UNCHECKED_CAST")
fun FilterChips(filter: Filter, selected: Set<*>, onToggle: Function1<*, *>, composer: Composer, changed: Int) {
    // Cast unchecked, so a callback that expects a type other than the option type fails only when
    // a chip is tapped.
    val toggle = onToggle as (Any?) -> Any?
    callComposable(composer) {
        Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in filter.options) {
                // A chip shows as checked only when its option is contained in selected.
                FilterChip(selected = option in selected, onClick = { toggle(option) }, label = { Text(option) })
            }
        }
    }
}
