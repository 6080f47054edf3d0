package app.ui

import androidx.compose.runtime.Composer
import app.feed.BackupViewModel2
import app.nostr2.Signer
import app.relay.RelayPool
import joins.compose.callComposable

/**
 * The relay backup screen under the name app.nav.ActionHandler's branch 10 calls it by: the
 * restart of RelayScreen(vm, relayPool, onBack, signer) with the caller's composer.
 */
object ManageScreens {
    @Suppress("UNUSED_PARAMETER")
    fun ManageScreen(
        vm: BackupViewModel2,
        relayPool: RelayPool,
        onBack: () -> Unit,
        signer: Signer?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) { RelayScreen(vm, relayPool, onBack, signer) }
    }
}
