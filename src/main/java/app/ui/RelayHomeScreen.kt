package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import app.nostr2.Signer
import app.relay.RelayPool
import joins.compose.callComposable

/**
 * The relay home screen with an explicit composer, under the class name app.ui2.DispatchLambda
 * (kind 7) calls it by. Its compiled body is not in the tree: it shows the account's key and the
 * relays [RelayPool] is connected to, and wires the two buttons to the callbacks it gets. [outbox]
 * (an app.nostr.OutboxRouter, which waits on left-out.txt) is taken as Any: nothing here reads it.
 */
object RelayHomeScreen {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(analytics: Analytics, relayPool: RelayPool, outbox: Any?, signer: Signer?, onShowOutbox: Function0<*>, onShowRelay: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            val connected by relayPool.connectedRelays.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                signer?.let { Text(it.publicKeyEncoded, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
                Text("Connected relays: ${connected.size}", style = MaterialTheme.typography.titleSmall)
                for (url in connected) {
                    Text(url, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                }
                TextButton(onClick = { onShowRelay.invoke() }) { Text("Relays") }
                TextButton(onClick = { onShowOutbox.invoke() }) { Text("Outbox") }
            }
        }
}
