/*
 * Draws the relay settings body: a tab per relay list, the chosen list's relays with read/write
 * chips on general relays and a remove button on every row, an add field, and a Publish button
 * with its status line. Compose calls invoke with the padding, the composer and its changed flags.
 * invoke either skips or hands the padding to Body. Body reads the selected category and the DM
 * list from the view model's flows, and the other lists from the State fields passed in. Every
 * edit, toggle, add and publish goes to the view model, and the redrawn lists come back through
 * those same flows and states.
 */
package app.wallet.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.FeedViewModel2
import app.nostr2.Signer
import app.relay.FeedCategory
import app.relay.RelayConfig
import app.relay.RelayPool
import joins.compose.callComposable

/**
 * The relay settings screen's body (app.ui.showRelayListScreen's Scaffold content, taking the
 * padding, composer and flags): one tab per relay list ([categories]: general, DM, search,
 * blocked), the chosen list with a remove button per relay (general relays also switch reading
 * and writing), a field to add a relay to the chosen list, and "Publish" that signs and sends the
 * lists to the relays, with how that went.
 */
class RelayBroadcastContent(
    @JvmField val categories: List<FeedCategory>,
    @JvmField val relaysState: State<List<RelayConfig>>,
    @JvmField val viewModel: FeedViewModel2,
    @JvmField val relayPool: RelayPool,
    @JvmField val signer: Signer?,
    @JvmField val context: Context?,
    @JvmField val broadcastStatusState: State<String?>,
    @JvmField val readRelaysState: State<List<String>>,
    @JvmField val writeRelaysState: State<List<String>>,
    @JvmField val blockedRelaysState: State<List<String>>,
    @JvmField val searchRelaysState: State<List<String>>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three arguments arrive untyped, so each is cast to the type Compose passes:
     * PaddingValues, Composer and an Int of changed flags.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Skips the whole body when the masked flags equal 0x12, which needs the low force bit to
        // be clear, and the composer reports it may skip. Body is then not run again for unchanged
        // input.
        if (((changedArg as Number).toInt() and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Only reached when the body is not skipped, so the padding cast happens only when it is
        // about to be used.
        val padding = paddingArg as PaddingValues
        callComposable(composer) { Body(padding) }
        return Unit
    }

    /**
     * Recomposes whenever the category flow, the DM list flow or any State read below changes.
     */
    @Composable
    private fun Body(padding: PaddingValues) {
        // The selected category lives in the view model, not here, so the chosen tab survives this
        // content being recreated.
        val category by viewModel.categoryView.collectAsState()
        val dmRelays by viewModel.listFlow.collectAsState()
        // Holds the add field's draft across recompositions. It starts empty and is cleared only
        // after a successful add.
        var newUrl by remember { mutableStateOf("") }
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // indexOf returns -1 when the selected category is not among the tabs. coerceAtLeast
            // turns that into 0, so the first tab is highlighted instead of passing a negative
            // index.
            TabRow(selectedTabIndex = categories.indexOf(category).coerceAtLeast(0)) {
                categories.forEach { tab ->
                    Tab(selected = tab == category, onClick = { viewModel.selectCategory(tab) }, text = { Text(labelOf(tab)) })
                }
            }
            // Chooses which list the rows show; each of the four categories maps to its own
            // source.
            val urls: List<String> = when (category) {
                // General relays come as RelayConfig objects, and only their URLs are shown and
                // used as row keys.
                FeedCategory.GENERAL -> relaysState.value.map { it.url }
                FeedCategory.LIST -> dmRelays
                FeedCategory.TAGS -> searchRelaysState.value
                FeedCategory.BLOCKED -> blockedRelaysState.value
            }
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // An empty list gets a single "No relays" row. The items call below then adds
                // nothing.
                if (urls.isEmpty()) {
                    item { Text("No relays", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 16.dp)) }
                }
                // Each URL is its row's key, so a list must not hold the same URL twice: a lazy
                // list rejects duplicate keys.
                items(urls, key = { it }) { url ->
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        Text(url, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                        // Only general relays have read and write flags. The other lists show just
                        // the URL and the remove button.
                        if (category == FeedCategory.GENERAL) {
                            // Read and write are found by checking whether the URL is in the
                            // separate read and write lists, not from the RelayConfig.
                            val read = url in readRelaysState.value
                            val write = url in writeRelaysState.value
                            // Each chip sends both flags, flipping only its own. With read true
                            // and write false, tapping Read calls toggleReadWrite(url, false,
                            // false).
                            FilterChip(selected = read, onClick = { viewModel.toggleReadWrite(url, !read, write) }, label = { Text("Read") })
                            FilterChip(selected = write, onClick = { viewModel.toggleReadWrite(url, read, !write) }, label = { Text("Write") }, modifier = Modifier.padding(start = 4.dp))
                        }
                        // Removal is handed to the view model with only the URL; no category is
                        // passed here.
                        IconButton(onClick = { viewModel.removeUrl(url) }) {
                            Icon(Icons.Filled.Close, contentDescription = "Remove")
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                OutlinedTextField(
                    value = newUrl,
                    onValueChange = { newUrl = it },
                    singleLine = true,
                    placeholder = { Text("wss://") },
                    modifier = Modifier.weight(1f),
                )
                // addUrl reports whether the URL was accepted. On success the field is cleared; on
                // failure the text stays so it can be corrected.
                TextButton(onClick = {
                    if (viewModel.addUrl(newUrl)) {
                        newUrl = ""
                    } else if (context != null) {
                        Toast.makeText(context, "Not a new ws:// or wss:// relay URL", Toast.LENGTH_SHORT).show()
                    }
                }) { Text("Add") }
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // The signer may be null and is passed on as it is. Whatever publishing does, it
                // reports back through broadcastStatusState.
                Button(onClick = { viewModel.publishRelayLists(relayPool, signer) }) { Text("Publish") }
                // The status line appears only while that state holds a non-null string.
                broadcastStatusState.value?.let { status ->
                    Text(status, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(start = 12.dp))
                }
            }
        }
    }

    /**
     * Gives the tab titles. The when covers the same four categories as the list choice above.
     */
    private fun labelOf(category: FeedCategory): String = when (category) {
        FeedCategory.GENERAL -> "Relays"
        FeedCategory.LIST -> "DM"
        FeedCategory.TAGS -> "Search"
        FeedCategory.BLOCKED -> "Blocked"
    }
}
