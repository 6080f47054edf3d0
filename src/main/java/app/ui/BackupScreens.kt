package app.ui

import androidx.compose.runtime.Composer
import app.feed.BackupViewModel
import app.nostr2.Signer
import app.relay.RelayPool
import joins.compose.callComposable

/**
 * The relay pool screen under the name app.nav.ActionHandler's branch 4 calls it by: the restart
 * of RelayPoolScreen(viewModel, relayPool, onBack, signer) with the caller's composer.
 */
object BackupScreens {
    @Suppress("UNUSED_PARAMETER")
    fun BackupScreen(
        viewModel: BackupViewModel,
        relayPool: RelayPool,
        onBack: () -> Unit,
        signer: Signer?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) { RelayPoolScreen(viewModel, relayPool, onBack, signer) }
    }
}
