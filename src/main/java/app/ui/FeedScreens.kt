package app.ui

import androidx.compose.runtime.Composer
import app.feed.FeedViewModel2
import app.nostr2.Signer
import app.relay.RelayPool

/**
 * The relay list screen under the name app.nav.ActionHandler's branch 11 calls it by: the
 * restart of showRelayListScreen (RelayListComposables) with the caller's composer and flags.
 */
object FeedScreens {
    fun FeedScreen(
        viewModel: FeedViewModel2,
        relayPool: RelayPool,
        onBack: () -> Unit,
        signer: Signer?,
        composer: Composer,
        changed: Int,
    ) {
        showRelayListScreen(viewModel, relayPool, onBack, signer, composer, changed)
    }
}
