package app.feed

import android.content.ContentResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.AccountStore
import app.repo.SparkRepository
import app.repo.WalletMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The wallet screen's view model: the page stack of the wallet screens (pages are [WalletEvent]
 * cases), the wallet mode, the NWC setup state, the restore and username/registration fields,
 * and the jobs that poll and sync the wallet.
 *
 * The account's key comes from [keyRepo] (its "privkey" preference), relays from [relayPool].
 * The NWC repository and the wallet-mode store that some callers reach through this class are
 * not part of it yet (their classes have no file).
 */
class WalletViewModel(
    val relayPool: RelayPool,
    val keyRepo: AccountStore,
    val contentResolver: ContentResolver,
    /** The Spark wallet: its SDK connection, seed words and payment results. */
    val sparkRepo: SparkRepository = SparkRepository.instanceHolder,
) : ViewModel() {

    val scope: CoroutineScope get() = viewModelScope

    /** The page shown when there is no wallet, and the bottom of the stack after a reset. */
    private val rootPage: WalletEvent = ErrorState4.INSTANCE

    /** Pages opened so far; the last one is shown. Never empty. */
    val pageStack: MutableList<WalletEvent> = mutableListOf(rootPage)
    val currentPageState: MutableStateFlow<WalletEvent> = MutableStateFlow(rootPage)

    val walletModeState: MutableStateFlow<WalletMode> = MutableStateFlow(WalletMode.NONE)

    /** The wallet connection: Connected with the balance in millisats, Disconnected, or failed. */
    val connectionStateFlow: MutableStateFlow<ConnectionState> = MutableStateFlow(Disconnected.INSTANCE)
    val walletModeFlow: StateFlow<WalletMode> get() = walletModeState

    /** The NWC setup step (ModeOne.INSTANCE when idle, ModeTwo while a relay sync runs). */
    @JvmField val modeState: MutableStateFlow<FeedMode> = MutableStateFlow(ModeOne.INSTANCE)
    val feedModeState: MutableStateFlow<FeedMode> get() = modeState

    /** The tab of the wallet's history list. */
    @JvmField val tabState: MutableStateFlow<SearchResult> = MutableStateFlow(TabOne.INSTANCE)

    @JvmField var pendingJob: Job? = null
    var pollJob: Job? = null
    var syncJob: Job? = null
    var monitorJob: Job? = null

    val isBusy: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRestoring: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isConnecting: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isProcessingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sparkRestoreState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Set when a refresh was asked for; the refresh job clears it. */
    val refreshTrigger: MutableStateFlow<Long?> = MutableStateFlow(null)

    /** An NWC connection string waiting for the user's confirmation. */
    val pendingNwcUri: MutableStateFlow<String?> = MutableStateFlow(null)
    val nwcUriState: MutableStateFlow<String> = MutableStateFlow("")
    val nwcUriInputState: MutableStateFlow<String> = MutableStateFlow("")
    val scannedUriState: MutableStateFlow<String> = MutableStateFlow("")
    val profileUrlState: MutableStateFlow<String> = MutableStateFlow("")

    /** What the user typed to confirm deleting a Spark wallet without a backup ("DELETE"). */
    val deleteConfirmation: MutableStateFlow<String> = MutableStateFlow("")

    /** Wallet events (NWC responses, backups) seen on the relays. */
    val relayEvents: MutableStateFlow<List<NostrEvent>> = MutableStateFlow(emptyList())

    @JvmField val restoreInput: MutableStateFlow<String> = MutableStateFlow("")
    val restoreWordsState: MutableStateFlow<String> = MutableStateFlow("")
    val inputState: MutableStateFlow<String> = MutableStateFlow("")
    val foundResultState: MutableStateFlow<FoundResult?> = MutableStateFlow(null)

    /** Set once the user confirmed having written the seed down. */
    @JvmField val seedBackupAcked: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val mnemonicErrorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val nwcErrorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val paymentErrorState: MutableStateFlow<String?> = MutableStateFlow(null)

    val usernameAvailableState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val usernameErrorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val isCheckingUsername: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val walletRegistering: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val registrationDoneFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val walletNameFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val walletLabelFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /** Opens [page] on top of the current one. */
    fun pushPage(page: WalletEvent) {
        pageStack.add(page)
        currentPageState.value = page
    }

    /** Goes back one page; the root page stays. */
    fun popPage() {
        if (pageStack.size > 1) pageStack.removeAt(pageStack.lastIndex)
        currentPageState.value = pageStack.last()
    }

    /** Back to the root page with every input cleared. */
    fun resetState() {
        clearFields()
        clearErrorState()
        clearProcessing()
        pageStack.clear()
        pageStack.add(rootPage)
        currentPageState.value = rootPage
    }

    /** Empties what the user typed on the wallet pages. */
    fun clearFields() {
        nwcUriInputState.value = ""
        scannedUriState.value = ""
        profileUrlState.value = ""
        restoreInput.value = ""
        restoreWordsState.value = ""
        inputState.value = ""
        foundResultState.value = null
        usernameAvailableState.value = null
        usernameErrorState.value = null
    }

    fun clearProcessing() {
        isProcessingState.value = false
        sparkRestoreState.value = false
        isCheckingUsername.value = false
        walletRegistering.value = false
    }

    fun clearErrorState() {
        mnemonicErrorState.value = null
        nwcErrorState.value = null
        paymentErrorState.value = null
    }

    /** Starts the restore flow from its first step. */
    fun resetRestoreStep() {
        restoreInput.value = ""
        restoreWordsState.value = ""
        foundResultState.value = null
        sparkRestoreState.value = false
        isRestoring.value = false
        mnemonicErrorState.value = null
    }

    /** A Spark wallet may be dropped without typing DELETE once its seed was backed up. */
    fun hasBackupKey(): Boolean = seedBackupAcked.value

    /** The account's local key as a signer, or null without a stored private key. */
    fun resolveSigner(): Signer? {
        val keypair = keyRepo.getKeypair() ?: return null
        val publicKey = keypair.publicKey ?: return null
        return LocalKeySigner(keypair.privateKey, publicKey)
    }

    override fun onCleared() {
        pendingJob?.cancel()
        pollJob?.cancel()
        syncJob?.cancel()
        monitorJob?.cancel()
    }
}
