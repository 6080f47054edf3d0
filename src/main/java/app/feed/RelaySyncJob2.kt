package app.feed

import app.nostr2.EventBuilder
import app.nostr2.NostrHelpers
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.relay.RelayPool
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Relay work of the group screens, picked by [kind] (the continuation argument is the compiled
 * lambda's and is not used). Kind 9: the relay at [second] (a URL) joins [first]'s pool and
 * connects, so the room [third] can read and post there.
 *
 * Kind [NWC_BACKUP_SEARCH] (the wallet's three-argument form, app.wallet.ui.WalletAction kind 3):
 * the account's NWC connection backup (kind 30078, d tag "nwc-wallet-backup") on the relays of
 * the wallet view model [first], decrypted with the signer [second]. The NWC setup state
 * (feedModeState, ModeTwo while this runs) becomes Found with the connection string and the
 * backup's time, or ModeOne.SECOND_INSTANCE when there is none.
 */
class RelaySyncJob2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WalletViewModel, completion: Continuation<*>?, signer: Signer) :
        this(viewModel, signer, null, completion, NWC_BACKUP_SEARCH)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (first as RelayPool).connect(second as String)
            NWC_BACKUP_SEARCH -> searchNwcBackup(first as WalletViewModel, second as Signer)
            else -> throw IllegalArgumentException("RelaySyncJob2 kind $kind")
        }
    }

    private suspend fun searchNwcBackup(viewModel: WalletViewModel, signer: Signer) {
        val pool = viewModel.relayPool
        val state = viewModel.feedModeState
        val subId = "nwc-backup-" + System.currentTimeMillis()
        try {
            pool.ensureWriteRelaysConnected(5_000L)
            val filter = RelayFilter(kinds = listOf(30078), authors = listOf(signer.getPublicKey()), dTags = listOf("nwc-wallet-backup"))
            pool.send(EventBuilder.buildReq(subId, filter))
            withTimeoutOrNull(8_000L) { pool.awaitEose(subId) }
            // The newest backup counts; a tombstoned one (blank or deleted) means there is none.
            val latest = pool.eventsSinceRequest(subId).map { it.event }.maxByOrNull { it.createdAt }
            pool.closeSubscription(subId)
            val backup = latest?.takeUnless { NostrHelpers.isDeleted(it) }
            val uri = backup?.let { NostrHelpers.fetchWalletConnectUri(it, signer) }
            state.value = if (backup != null && uri != null) Found(uri, backup.createdAt) else ModeOne.SECOND_INSTANCE
        } catch (e: CancellationException) {
            // A cancelled search (a new one, or the user went back) leaves the state to its canceller.
            pool.closeSubscription(subId)
            throw e
        } catch (e: Exception) {
            pool.closeSubscription(subId)
            state.value = ModeOne.SECOND_INSTANCE
        }
    }

    companion object {
        /** The kind of the wallet's NWC backup search (the three-argument constructor). */
        const val NWC_BACKUP_SEARCH = 100
    }
}
