/*
 * Builds the relay group room's picker as an AlertDialog: an empty relay list gets a centred
 * placeholder, otherwise a scrolling column with one clickable row per URL. A row tap hands that
 * URL on and then reports the picker hidden. Close and an outside tap reach only onDismiss, so the
 * caller hides the picker there.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The relay group room's relay picker: the relays to choose from, each with the number of groups
 * known on it ([groupsByRelay]). Picking one hands its URL to [onSelectRelay] and closes the
 * picker through [onShownChange] (false); Close and a tap outside call [onDismiss].
 */
@Composable
fun RelayPickerDialog(
    relays: List<String>,
    onSelectRelay: (String) -> Unit,
    onDismiss: () -> Unit,
    groupsByRelay: Map<String, List<*>>,
    onShownChange: (Boolean) -> Unit,
) {
    // Both the outside tap and the Close button call onDismiss, and neither calls onShownChange;
    // only a row tap reports false through onShownChange.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Close") }
        },
        title = { Text("Relays") },
        text = {
            if (relays.isEmpty()) {
                // An empty relays list draws only this placeholder, so no row can be picked.
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    // The placeholder shows whether or not groupsByRelay has entries.
                    Text("No relays")
                }
            } else {
                // The height is capped at 400 dp, so a long list scrolls inside the dialog rather
                // than growing it.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 400.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Rows have no key, so they are keyed by position; a URL listed twice gets two
                    // rows.
                    items(relays) { relay ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().clickable {
                                // The selection is handed on first, while the picker still counts
                                // as shown, and is only then reported closed.
                                onSelectRelay(relay)
                                onShownChange(false)
                            }.padding(vertical = 6.dp)
                        ) {
                            Text(relay.removePrefix("wss://"), fontSize = 14.sp, modifier = Modifier.weight(1f))
                            // The lookup is by exact URL string, so a URL missing from the map, or
                            // spelt differently, counts as 0.
                            val count = groupsByRelay[relay]?.size ?: 0
                            // A count of 0 shows nothing; 1 shows "1 groups".
                            if (count > 0) Text("$count groups", fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    )
}
