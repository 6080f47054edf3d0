/*
 * Maps a fixed integer caseId to one UI action on a WalletViewModel, so one callable class can
 * serve as the click handler for many wallet screens. Each call to invoke reads caseId once and
 * runs one branch. Most branches push or pop pages on the view model's navigation stack, while
 * others reset flags and launch coroutine jobs on viewModel.scope. Several ids share the same
 * behavior, and any id outside 0..28 falls to the else branch, which resets the restore step and
 * pops a page. Branches that need a signer call resolveSigner first and either stop or record an
 * error when it returns null.
 */
package app.wallet.ui

import app.feed.NwcExport
import app.feed.SendIdle
import app.feed.SyncContinuation2
import app.feed.WalletBackupDelete
import app.feed.WalletBackupJob
import app.feed.WalletViewModel
import app.events.JobContinuation
import app.nostr2.SchnorrVerifier
import app.repo.MnemonicService
import app.repo.WalletMode
import kotlinx.coroutines.launch
import java.security.SecureRandom

/**
 * Actions for WalletViewModel, one per caseId.
 */

class WalletAction(val viewModel: WalletViewModel, val caseId: Int) : () -> Unit {

    override fun invoke() {
        when (caseId) {
            0 -> { viewModel.resetRestoreStep(); viewModel.pushPage(app.feed.RepliesSort.INSTANCE) }
            1 -> { viewModel.restoreSparkPage() }
            2 -> { viewModel.clearProcessing(); viewModel.pushPage(app.feed.OfflineState.INSTANCE) }
            // Case 3 shows the ModeThree page before anything else. With no signer, the feed mode
            // becomes ModeOne.SECOND_INSTANCE. Otherwise a relay sync starts only if the mode is
            // not already ModeTwo, and any earlier pendingJob is cancelled first so one sync job
            // is tracked at a time.
            3 -> { viewModel.pushPage(app.feed.ModeThree.INSTANCE); val s = viewModel.feedModeState; val e = viewModel.resolveSigner(); if (e == null) s.value = app.feed.ModeOne.SECOND_INSTANCE else if (s.value !is app.feed.ModeTwo) { viewModel.pendingJob?.cancel(); s.value = app.feed.ModeTwo.INSTANCE; viewModel.pendingJob = viewModel.scope.launch(block = app.feed.RelaySyncJob2(viewModel, null, e)) } }
            4 -> { viewModel.pushPage(app.feed.ReceiveEmpty.INSTANCE) }
            5 -> { viewModel.pushPage(app.feed.ReceiveFailed.INSTANCE) }
            6 -> { viewModel.refreshWallet() }
            7 -> { viewModel.pushPage(app.feed.EmptyState) }
            8 -> { viewModel.resetRestoreStep(); viewModel.pushPage(app.feed.RepliesSort.INSTANCE) }
            9 -> { viewModel.resetState() }
            10 -> { viewModel.restoreSparkPage() }
            11 -> { viewModel.clearProcessing(); viewModel.pushPage(app.feed.OfflineState.INSTANCE) }
            12 -> { viewModel.pushPage(app.feed.DisconnectedState.INSTANCE) }
            13 -> { viewModel.clearProcessing(); viewModel.pushPage(app.feed.OfflineState.INSTANCE) }
            14 -> { viewModel.pushPage(app.feed.LoadingState.INSTANCE) }
            // Sets isRefreshing and clears refreshTrigger before launching SyncContinuation2 with
            // the integer 4. The launched job is not stored on the view model.
            15 -> { viewModel.isRefreshing.value = true; viewModel.refreshTrigger.value = null; viewModel.scope.launch(block = SyncContinuation2(4, viewModel, null)) }
            16 -> { viewModel.restoreSparkPage() }
            17 -> { viewModel.resetRestoreStep(); viewModel.pushPage(app.feed.RepliesSort.INSTANCE) }
            18 -> {
            val repo = viewModel.sparkRepo
            val keyRepo = viewModel.keyRepo
            // Case 18 does nothing unless a private key is stored under "privkey". Any existing
            // mnemonic is removed and committed before the derived one is written.
            if (keyRepo.prefs.getString("privkey", null) != null) {
                if (repo.hasStoredMnemonic()) { repo.removeMnemonic(); repo.commit() }
                viewModel.clearFields()
                val page = viewModel.currentPageState
                keyRepo.getKeypair()?.let { kp ->
        val wl = MnemonicService.wordlist.value
                    // The wordlist must hold at least 2048 entries. A shorter or not-yet-loaded
                    // list throws rather than producing a mnemonic.
                    if (wl.size < 2048) {
                        throw IllegalStateException("BIP39 wordlist not available. Bundle bip39-english.txt in resources.")
                    }
                    // The mnemonic is derived from the stored private key, as onboarding's default
                    // wallet is (SchnorrVerifier.deriveEntropy), never from the public key.
                    val mn = MnemonicService.toMnemonic(SchnorrVerifier.deriveEntropy(kp.privateKey), wl)
                    repo.setMnemonic(mn)
                    // isBusy stays true on this path, while case 25 sets it to false.
                    viewModel.isBusy.value = true; viewModel.isRestoring.value = false; viewModel.walletModeRepo.setLoading(false)
                    // DisconnectedState is pushed only when it is not already the current page, so
                    // repeated calls do not stack duplicate entries.
                    if (page.value !is app.feed.DisconnectedState) {
                        viewModel.pageStack.add(app.feed.DisconnectedState.INSTANCE)
                        page.value = app.feed.DisconnectedState.INSTANCE
                    }
                    viewModel.switchToSpark(false)
                }
            }
        }
            // When there is no current NWC connection string, nothing happens; otherwise the
            // export page opens carrying that string.
            19 -> { viewModel.nwcRepo.currentConnectionString()?.let { viewModel.pushPage(NwcExport(it)) }
        }
            20 -> { viewModel.pushPage(app.feed.SparkState.INSTANCE) }
            21 -> { viewModel.startSparkSync() }
            22 -> {
            val errState = viewModel.backupErrorState
            // Without a signer, the error state gets a message and invoke returns at once. The
            // running state is never set, and no delete job starts.
            val signer = viewModel.resolveSigner() ?: run {
                errState.value = app.feed.ErrorState3("No signing key available")
                return
            }
            errState.value = app.feed.BackupDeleteState.running
            viewModel.scope.launch(block = WalletBackupDelete(viewModel, null, signer))
        }
            23 -> { viewModel.pendingNwcUri.value?.let { uri ->
            val signer = viewModel.resolveSigner() ?: return@let
            val localPrivHex = viewModel.keyRepo.getPrivateKeyHex() ?: return@let
            viewModel.isConnecting.value = false
            viewModel.scope.launch(block = JobContinuation(viewModel, localPrivHex, signer, uri, null, 15))
        }
        }
            24 -> { viewModel.isConnecting.value = false; viewModel.pendingNwcUri.value = null; viewModel.popPage() }
            25 -> { viewModel.clearFields()
            val repo = viewModel.sparkRepo
        val wl = MnemonicService.wordlist.value
            if (wl.size < 2048) {
                throw IllegalStateException("BIP39 wordlist not available. Bundle bip39-english.txt in resources.")
            }
            // Fills 16 fresh random bytes as entropy, so each call creates a new mnemonic
            // unrelated to the stored key, unlike case 18.
            val ent = ByteArray(16); SecureRandom().nextBytes(ent)
            repo.setMnemonic(MnemonicService.toMnemonic(ent, wl))
            viewModel.isBusy.value = false; viewModel.walletModeRepo.setLoading(false)
            viewModel.switchToSpark(false)
        }
            26 -> {
            val page = viewModel.currentPageState
            val stack = viewModel.pageStack
            val repo = viewModel.walletModeRepo
            val spark = viewModel.sparkRepo
            val nwc = viewModel.nwcRepo
            val dc = viewModel.deleteConfirmation
            val curMode = viewModel.walletModeState.value
            // Leaving Spark mode needs a backup key or the typed DELETE confirmation.
            if (curMode == WalletMode.SPARK && !viewModel.hasBackupKey() && dc.value != "DELETE") {
                return
            }
            // All three background jobs are cancelled before the active backend's data is removed
            // below.
            viewModel.pollJob?.cancel()
            viewModel.syncJob?.cancel()
            viewModel.monitorJob?.cancel()
            // The previous mode is captured here because walletModeState is reset to NONE a few
            // lines later.
            val wasSpark = viewModel.walletModeState.value == WalletMode.SPARK
            // Only the active backend's data is cleared. NWC disconnects and clears its
            // connection, SPARK removes and commits its mnemonic, and NONE changes nothing.
            when (viewModel.walletModeState.value) {
                WalletMode.NWC -> { nwc.disconnect(); nwc.clear() }
                WalletMode.SPARK -> { spark.removeMnemonic(); spark.commit() }
                WalletMode.NONE -> {}
            }
            repo.setMode(WalletMode.NONE)
            viewModel.walletModeState.value = WalletMode.NONE
            viewModel.signerStatusState.value = app.feed.IdleStatus
            viewModel.nwcUriState.value = ""
            viewModel.relayEvents.value = emptyList()
            viewModel.clearFields(); dc.value = ""; viewModel.isBusy.value = false
            repo.setLoading(true)
            // The stack is rebuilt holding only the ErrorState4 page, so back navigation cannot
            // return to pages of the removed wallet.
            stack.clear()
            val emptyWalletPage = app.feed.ErrorState4.INSTANCE
            stack.add(emptyWalletPage)
            if (wasSpark && viewModel.keyRepo.prefs.getString("privkey", null) != null) {
                page.value = emptyWalletPage
            } else {
                page.value = emptyWalletPage
            }
        }
            27 -> { viewModel.popPage() }
            28 -> {
            val state = viewModel.sendState
            // The mnemonic is read straight from sparkRepo prefs under "spark_mnemonic". Without
            // one, case 28 returns and leaves sendState unchanged.
            val mnemonic = viewModel.sparkRepo.prefs.getString("spark_mnemonic", null) ?: return
            // With a signer, sendState becomes idle and WalletBackupJob receives the mnemonic.
            // Without a signer, sendState holds an ErrorResult instead.
            viewModel.resolveSigner()?.let { signer ->
                state.value = SendIdle.INSTANCE
                viewModel.scope.launch(block = WalletBackupJob(viewModel, signer, mnemonic, null, 0))
            } ?: run {
                state.value = app.feed.ErrorResult("No signing key available")
            }
        }
            else -> { viewModel.resetRestoreStep(); viewModel.popPage() }
        }
    }
}
