/*
 * Shows relay status through a BackupViewModel bound to a RelayPool: relays currently connected
 * with their latency, newly discovered relays the user can dismiss, and every relay in the current
 * route, each expandable to show its tier and failure count. All data comes from four flows on the
 * view model, collected as Compose state, so the list redraws whenever one of them emits. Each
 * section appears only while its list is non-empty. The only local state the list reads is which
 * route relay is expanded.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.BackupViewModel
import app.nostr2.Signer
import app.relay.RelayPool
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelayPoolScreen(viewModel: BackupViewModel, relayPool: RelayPool, onBack: () -> Unit, signer: Signer?) {
    // Runs attach when the screen enters composition and again if a different RelayPool instance
    // is passed in; recomposition alone does not repeat it.
    LaunchedEffect(relayPool) { viewModel.attach(relayPool) }
    val connectedRelays by viewModel.connectedRelays.collectAsState()
    // Maps relay URL to status; it is looked up below by the exact connected URL, so a differently
    // written URL, such as one with a trailing slash, finds no latency.
    val notifRelayStatuses by viewModel.relayStatuses.collectAsState()
    val discoveredRelays by viewModel.newlyDiscoveredRelays.collectAsState()
    val currentRoute by viewModel.currentRoute.collectAsState()

    // URL of the expanded relay in the "All Relays" list, null when none
    var expandedUrl by remember { mutableStateOf<String?>(null) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val listHeight = remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current

    // Zero contentWindowInsets means the Scaffold adds no system-bar insets to the padding it
    // passes in, leaving only the top bar's space.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Relays") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        val coroutineScope = rememberCoroutineScope()
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // ── Connected (currently being used) ──
            if (connectedRelays.isNotEmpty()) {
                item {
                    Text("Connected", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                }
                // Keys carry a section prefix because LazyColumn keys must be unique across the
                // whole list, and the same URL can appear in several sections.
                items(connectedRelays, key = { "connected_$it" }) { url ->
                    val latency = notifRelayStatuses[url]?.latencyMs
                    val shortUrl = url.removePrefix("wss://").removePrefix("ws://").removeSuffix("/")
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    ) {
                        Text(shortUrl, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                        // Latency shows only when the status map has an entry for this URL with a
                        // non-null latencyMs.
                        if (latency != null) Text("${latency}ms", style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }

            // ── Newly discovered ──
            if (discoveredRelays.isNotEmpty()) {
                item {
                    Text("Newly Discovered", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                }
                // toList copies the collection into the List that items() takes; the key uses
                // info.url for the same uniqueness reason as the Connected section.
                items(discoveredRelays.toList(), key = { "discovered_${it.url}" }) { info ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(info.url, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                        TextButton(
                            onClick = { coroutineScope.launch { viewModel.removeDiscoveredRelay(info.url) } },
                            modifier = Modifier.padding(start = 8.dp),
                        ) {
                            Text("Dismiss")
                        }
                    }
                }
            }

            // ── All relays (from route, expandable) ──
            val allRelays = currentRoute?.relays ?: emptyList()

            // A null route and a route with no relays both hide this section.
            if (allRelays.isNotEmpty()) {
                item {
                    Text("All Relays Available", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // Expansion is tracked by URL, not by position. If the route's relay list changes
                // order, the expanded relay stays expanded wherever it now sits.
                itemsIndexed(allRelays, key = { _, ep -> "all_${ep.url}" }) { index, ep ->
                    val isExpanded = expandedUrl == ep.url
                    // Latency here comes from the route entry itself, not from the status map used
                    // in the Connected section.
                    val latency = ep.latencyMs
                    Column(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Only one URL is stored, so expanding a relay collapses any other,
                            // and tapping the expanded one collapses it.
                            expandedUrl = if (isExpanded) null else ep.url
                        }.padding(vertical = 7.dp),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val shortUrl = ep.url.removePrefix("wss://").removePrefix("ws://").removeSuffix("/")
                            Text(shortUrl, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                            if (latency != null) {
                                Text("${latency}ms", style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(start = 8.dp))
                            }
                        }

                        // Expanded details
                        if (isExpanded) {
                            Column(modifier = Modifier.padding(start = 16.dp, top = 4.dp)) {
                                Text("Tier: ${ep.tier}", style = MaterialTheme.typography.labelSmall)
                                // The failures line appears only after at least one consecutive
                                // failure, while the tier is always shown.
                                if (ep.consecutiveFailures > 0) Text("Failures: ${ep.consecutiveFailures}", style = MaterialTheme.typography.labelSmall)
                            }
                        }
                    }
                }
            }
        }
    }
}
