/*
 * Edits the account's media server list. On entry the view model is refreshed, and its input,
 * error, completion and server flows are collected as state. The screen draws a URL field with an
 * add button, an error line, a publish button and one row per server with a remove button. Typed
 * text goes straight into viewModel.inputText. Adding goes to the view model, while publishing and
 * removing go through ActionDispatcher. The rows redraw whenever the servers flow changes.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feed.BlossomServerList
import app.nav.ActionDispatcher
import app.nostr2.Signer
import app.relay.RelayPool
import app.ui2.ComposableSlots
import app.wallet.ui.NavigationEntries
import app.wallet.ui.ProfileContentLambda
import de.rtard.wisp.R
import joins.compose.content0
import joins.compose.content1

/**
 * The account's Blossom media servers ("blossom_servers"), drawn with the first commit's pieces of
 * that screen: the top bar (ComposableSlots' mode 11: "Media servers" and Back), the URL field's
 * placeholder and the add and remove icons (NavigationEntries), the publish button's label
 * (ProfileContentLambda kind 0: Broadcast / Broadcast sent) and ActionDispatcher's kinds 18
 * (publish the list as kind 10063) and 19 (remove a server). The first commit's own body of this
 * screen (app.ui2.AccountRowContent, variant 1) is still left out; this one shows the same rows
 * (the first server marked Primary) without drag-reordering.
 */
@Composable
fun BlossomServersScreen(viewModel: BlossomServerList, relayPool: RelayPool, onBack: () -> Unit, signer: Signer?) {
    // Keyed on the view model, so refresh runs once per view model instead of on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.refresh() }
    val input = viewModel.inputText.collectAsState()
    val error = viewModel.errorText.collectAsState()
    val completed = viewModel.completed.collectAsState()
    val servers = viewModel.servers.collectAsState()
    // remember's calculation block is not composable, so currentComposer is read here and passed
    // into the top bar's builder.
    val composer = currentComposer
    val topBar = remember(onBack) { n1.g_2.b(1050351392, ComposableSlots(onBack, 11), composer) }
    // Zero content insets keep the Scaffold from padding for system bars itself. The padding it
    // hands on then covers only the top bar.
    Scaffold(topBar = content0(topBar), contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Each keystroke writes the flow directly, and the field shows whatever input
                // collects. The view model therefore holds the text.
                OutlinedTextField(
                    input.value,
                    { viewModel.inputText.value = it },
                    Modifier.weight(1f),
                    placeholder = content0(NavigationEntries.navRelays),
                    singleLine = true,
                )
                Spacer(Modifier.width(8.dp))
                IconButton(onClick = { viewModel.addServer() }, content = content0(NavigationEntries.navLists))
            }
            error.value?.let {
                Spacer(Modifier.height(4.dp))
                Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(8.dp))
            // Keyed on the State holder rather than on its value. collectAsState keeps returning
            // the same holder, so the label is built once for the screen.
            val label = remember(completed) { n1.b_2(475673290, ProfileContentLambda(completed, 0), true) }
            // Kind 18 is remembered on the view model, the pool and the signer, so a changed
            // signer produces a new action.
            Button(
                onClick = remember(viewModel, relayPool, signer) { ActionDispatcher(viewModel, relayPool, signer, 18) },
                modifier = Modifier.fillMaxWidth(),
                content = content1(label),
            )
            Spacer(Modifier.height(8.dp))
            // The reorder hint appears only with at least two servers: it shows for 2 and stays
            // hidden for 0 or 1.
            if (servers.value.size > 1) {
                Text(stringResource(R.string.blossom_drag_reorder), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(8.dp))
            servers.value.forEachIndexed { index, server ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(server, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                        // List order carries meaning here: only the server at index 0 is marked
                        // Primary.
                        if (index == 0) Text("Primary", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    }
                    // Kind 19 receives this row's server together with the servers state. Keying
                    // on the server gives each row its own remove action.
                    IconButton(
                        onClick = remember(viewModel, server) { ActionDispatcher(server, viewModel, servers, 19) },
                        content = content0(NavigationEntries.navSettings),
                    )
                }
            }
        }
    }
}
