package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.RelayConnection
import joins.compose.callComposable

/**
 * The content of a relay's card on the relay health screen (app.ui.showRelayUrl): the relay's host,
 * its state (connected, active, failures, the last error) and a Reset button ([onCopy]: the health
 * list forgets what it learned about the relay and lists again, app.ui2.DispatchAction 16). [kind] is
 * the lambda's number in the compiled code; 11 (the relay card) is the only one.
 */
class RelayCardContent(
    private val relay: RelayConnection,
    private val host: String,
    private val onCopy: () -> Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        callComposable(composerArg as Composer) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(host, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    val state = buildString {
                        append(if (relay.isConnected) "Connected" else "Disconnected")
                        if (relay.isActive) append(" · active")
                        if (relay.failureCount > 0) append(" · ${relay.failureCount} failures")
                        if (relay.reconnectAttempts > 0) append(" · ${relay.reconnectAttempts} reconnects")
                    }
                    Text(state, style = MaterialTheme.typography.bodySmall)
                    relay.lastError?.let {
                        Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error, maxLines = 2)
                    }
                }
                TextButton(onClick = { onCopy() }) { Text("Reset") }
            }
        }
        return Unit
    }
}
