/*
 * Draws a panel that lists relays, reading the relay list and the marked set as Compose state so
 * that changes to either redraw the rows. Each row takes its connection label from a direct call
 * on the view model's relay pool. The panel is a function object over (composer, changed); only
 * kind 4 draws, and other kinds throw.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.WalletViewModel2
import app.relaylist.RelayListState
import joins.compose.callComposable

/**
 * The live chat's relays panel (WalletContentSlot kind 5 shows it in a rounded surface that slides
 * in), [kind] 4: one row per relay of [relays]' entries, starred when it is one of the marked
 * relays and telling whether the chat's relay pool ([viewModel]'s) is connected to it; the close
 * button runs [onClose].
 */
class LiveChatRelaysPanel(
    @JvmField val viewModel: WalletViewModel2,
    @JvmField val onClose: () -> Any?,
    @JvmField val relays: RelayListState,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /** Called with the composer and the changed flags (a surface's content). */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any kind other than 4 throws instead of drawing, so callers must build this panel with
        // 4.
        when (kind) {
            4 -> callComposable(composer as Composer) {
                // The no-initial-value collectAsState reads the flow's current value, and each new
                // value recomposes the panel.
                val entries by relays.relayEntries.collectAsState()
                val marked by relays.markedRelays.collectAsState()
                // isConnected is a plain call and not a state read, so the connection labels
                // update only when the panel recomposes for some other reason.
                val pool = viewModel.relayPool
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Relays", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                        IconButton(onClick = { onClose() }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
                    }
                    for (url in entries.sorted()) {
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Only marked relays get the star and its 6dp gap, so unmarked URLs
                            // start flush with the row's edge.
                            if (url in marked) {
                                Icon(Icons.Filled.Star, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                            // Giving the URL the weight makes a long address ellipsize on one line
                            // and keeps the status label visible at the end.
                            Text(
                                url,
                                style = MaterialTheme.typography.bodyMedium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.weight(1f),
                            )
                            // A null pool counts as not connected, because null == true is false.
                            Text(
                                if (pool?.isConnected(url) == true) "connected" else "not connected",
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                }
            }
            else -> throw IllegalStateException("LiveChatRelaysPanel kind $kind")
        }
        // The function type returns Any?, so Unit is returned explicitly.
        return Unit
    }
}
