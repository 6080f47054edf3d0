package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.AccountViewModel
import app.relay.ConnectionStatus
import app.relay.RelayFailure2
import joins.compose.callComposable
import kotlinx.coroutines.flow.StateFlow

/**
 * The console ("console"): the relay pool's connection log, one row per failed or closed
 * connection and per event a relay rejected, oldest first. [RelaysScreen] is called as the compiled
 * code calls it (app.tor2.SwitchInvoker restarts it, app.wallet.ui.LazyItemRenderer draws the rows
 * with [RelayItem]).
 */
object RelaysScreenKt {

    /** The console of [viewModel]'s relay pool; [onBack] closes it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RelaysScreen(viewModel: AccountViewModel, onBack: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) { ConsoleScreen(viewModel, onBack) }
    }

    /** One entry of the log: the relay, what happened and the relay's or the socket's message. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RelayItem(entry: RelayFailure2, composer: Composer, changed: Int) {
        callComposable(composer) { ConsoleEntry(entry) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ConsoleScreen(viewModel: AccountViewModel, onBack: () -> Unit) {
    // The pool's log while the view model has a pool; its own list (empty at first) without one.
    val log = remember(viewModel.account) {
        viewModel.account?.connectionLog ?: (viewModel.profileState as StateFlow<List<RelayFailure2>>)
    }
    val entries by log.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text("Console", style = MaterialTheme.typography.titleLarge)
        }
        if (entries.isEmpty()) {
            Text(
                "No connection errors",
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(entries) { entry ->
                    ConsoleEntry(entry)
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun ConsoleEntry(entry: RelayFailure2) {
    val what = when (entry.status) {
        ConnectionStatus.CONN_FAILURE -> "Connection failed"
        ConnectionStatus.CONN_CLOSED -> "Connection closed"
        ConnectionStatus.OK_REJECTED -> "Event rejected"
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(entry.relayUrl, style = MaterialTheme.typography.bodyMedium)
        Text(what, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.error)
        if (entry.message.isNotEmpty()) {
            Text(entry.message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
