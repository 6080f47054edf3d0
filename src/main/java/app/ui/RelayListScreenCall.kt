package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.feed.FeedViewModel2
import app.nostr2.Signer
import app.relay.RelayPool

/** The "relays" route's screen (RouteContentFactory kind 0): showRelayListScreen with the caller's composer. */
@Composable
fun FeedViewModel2.showRelayListScreen(relayPool: RelayPool, onBack: () -> Unit, signer: Signer?) {
    showRelayListScreen(this, relayPool, onBack, signer, currentComposer, 0)
}
