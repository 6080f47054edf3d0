package app.feed

import android.content.ContentResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.AccountStore
import app.repo.ProfileCache
import app.repo.ProfileRepository
import app.repo.SparkRepository
import app.repo.WalletRepository
import app.repo.WalletMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repo.BalanceUnit
import vallazo.GetInfoRequest
import viewmodel.PaymentRecord
import viewmodel.WalletPage
import viewmodel.WalletState

/**
 * The wallet screen's view model: the page stack of the wallet screens (pages are [WalletEvent]
 * cases), the wallet mode, the NWC setup state, the restore and username/registration fields,
 * and the jobs that poll and sync the wallet.
 *
 * The account's key comes from [keyRepo] (its "privkey" preference), relays from [relayPool].
 * The NWC repository and the wallet-mode store that some callers reach through this class are
 * not part of it yet (their classes have no file).
 */
class WalletViewModel @JvmOverloads constructor(
    val relayPool: RelayPool,
    val keyRepo: AccountStore,
    val contentResolver: ContentResolver,
    /** The Spark wallet: its SDK connection, seed words and payment results. */
    val sparkRepo: SparkRepository = SparkRepository.instanceHolder,
    /** The profiles of the payments' counterparties. */
    val profileRepo: ProfileRepository = ProfileRepository(),
) : ViewModel() {

    val scope: CoroutineScope get() = viewModelScope

    init {
        // The Spark wallet keeps its recovery phrase in the app settings.
        sparkRepo.prefs = keyRepo.prefs
        // Each payment the Spark wallet sends, here or elsewhere (a zap's invoice), is followed by
        // the balance and the payments again, as after the wallet's own send.
        scope.launch { sparkRepo.lastPayment.drop(1).collect { refreshWallet() } }
    }

    /** The page shown when there is no wallet, and the bottom of the stack after a reset. */
    private val rootPage: WalletEvent = ErrorState4.INSTANCE

    /** Pages opened so far; the last one is shown. Never empty. */
    @JvmField val pageStack: ArrayList<WalletEvent> = arrayListOf(rootPage)
    @JvmField val currentPageState: MutableStateFlow<WalletEvent> = MutableStateFlow(rootPage)

    @JvmField val walletModeState: MutableStateFlow<WalletMode> = MutableStateFlow(WalletMode.NONE)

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

    // The wallet screen (app.wallet.ui.WalletScaffoldContent): its state, pages and actions.

    /** The wallet's connection as the wallet screen shows it. */
    val walletState: MutableStateFlow<WalletState> = MutableStateFlow(WalletState.NotConnected)

    /** The wallet screen's state, kept in step with [connectionStateFlow]. */
    fun setWalletState(state: WalletState) {
        walletState.value = state
        connectionStateFlow.value = when (state) {
            is WalletState.Connected -> Connected(state.balanceMsats)
            is WalletState.Failed -> ConnectionFailed(state.message)
            else -> Disconnected.INSTANCE
        }
    }

    /** The wallet screen's sheets: the NWC connection's (footer) and the wallet's (header). */
    val footerSheetShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val headerSheetShown: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The wallet screen's page: the top of [pageStack] as a [WalletPage] (Home for other cases). */
    fun currentWalletPage(): WalletPage = currentPageState.value as? WalletPage ?: WalletPage.Home

    val walletMode: StateFlow<WalletMode> get() = walletModeState
    /**
     * Where the wallet's mode and display settings are kept: the account store's preferences
     * ("wallet_mode", "balance_unit"), as the wallet actions reach them.
     */
    val walletModeRepo: AccountStore get() = keyRepo
    val balanceUnit: MutableStateFlow<BalanceUnit> = MutableStateFlow(
        BalanceUnit.entries.firstOrNull { it.name == keyRepo.prefs.getString("balance_unit", null) } ?: BalanceUnit.SATS
    )
    val backupAcknowledged: StateFlow<Boolean> get() = seedBackupAcked
    val isSeedShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasNwcBackup: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasRemoteBackup: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    val retryCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val payments: MutableStateFlow<List<PaymentRecord>> = MutableStateFlow(emptyList())
    val selectedPayment: MutableStateFlow<PaymentRecord?> = MutableStateFlow(null)
    val lightningAddress: MutableStateFlow<String?> = MutableStateFlow(null)
    val sparkAddress: MutableStateFlow<String?> = MutableStateFlow(null)
    val sparkInfo: MutableStateFlow<String?> = MutableStateFlow(null)
    val network: MutableStateFlow<String> = MutableStateFlow("mainnet")
    val restoreStatus: MutableStateFlow<String?> = MutableStateFlow(null)
    val seedInput: StateFlow<String> get() = restoreWordsState
    val nwcUriInput: StateFlow<String> get() = nwcUriInputState
    val nwcSetupState: StateFlow<FeedMode> get() = modeState
    val nwcStatus: MutableStateFlow<String?> = MutableStateFlow(null)
    val nwcError: StateFlow<String?> get() = nwcErrorState
    val nwcRelays: MutableStateFlow<List<String>> = MutableStateFlow(loadList("nwc_relays"))
    val savedConnections: MutableStateFlow<List<String>> = MutableStateFlow(loadList("nwc_saved_connections"))
    val autoBackupEnabled: MutableStateFlow<Boolean> = MutableStateFlow(keyRepo.prefs.getBoolean("wallet_auto_backup", false))
    val backupEnabled: MutableStateFlow<Boolean> = MutableStateFlow(keyRepo.prefs.getBoolean("wallet_backup_enabled", false))
    val backupRelays: MutableStateFlow<List<String>> = MutableStateFlow(loadList("wallet_backup_relays"))
    val backupStatus: MutableStateFlow<String?> = MutableStateFlow(null)
    val isBackingUp: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private fun loadList(key: String): List<String> =
        keyRepo.prefs.getString(key, null)?.split('\n')?.filter { it.isNotBlank() } ?: emptyList()

    private fun saveList(key: String, values: List<String>) {
        keyRepo.prefs.edit().putString(key, values.joinToString("\n")).apply()
    }

    private fun open(page: WalletPage) = pushPage(page)
    fun navigateBack() = popPage()
    /** The send flow (app.ui.WalletScreen's sheet): its first page asks an invoice or address. */
    fun openSend() {
        inputState.value = ""
        mnemonicErrorState.value = null
        pushPage(ReceiveEmpty.INSTANCE)
    }

    /** The receive flow (app.ui.WalletScreen's sheet): its first page asks the amount. */
    fun openReceive() {
        receiveAmountFlow.value = ""
        mnemonicErrorState.value = null
        pushPage(ReceiveAmount)
    }
    fun openOptions() = open(WalletPage.Options)
    fun openSettings() = open(WalletPage.Settings)
    fun openBackup() = open(WalletPage.Backup)
    fun openNwcSetup() = open(WalletPage.NwcSetup)
    fun openRestoreFromSeed() = open(WalletPage.RestoreFromSeed)

    /** The seed words page of the Spark wallet (nothing without a seed). */
    fun openSparkBackup() {
        val words = sparkRepo.mnemonic.value ?: return
        isSeedShown.value = true
        open(WalletPage.SparkBackup(words))
    }

    /** The NWC connection string to copy (nothing without a connection). */
    fun openNwcExport() {
        val uri = keyRepo.prefs.getString("nwc_uri", null) ?: return
        open(WalletPage.NwcExport(uri))
    }

    fun openSparkSetup() = createSparkWallet()

    fun openPayment(payment: PaymentRecord) {
        selectedPayment.value = payment
        open(WalletPage.PaymentDetails)
    }

    fun chooseSpark() = open(WalletPage.NwcConnect)
    fun chooseNwc() = open(WalletPage.NwcSetup)

    fun dismissBackupBanner() {
        seedBackupAcked.value = true
    }

    fun onBackupCompleted() {
        seedBackupAcked.value = true
        isSeedShown.value = false
        resetToHome()
    }

    private fun resetToHome() {
        pageStack.clear()
        pageStack.add(WalletPage.Home)
        currentPageState.value = WalletPage.Home
    }

    fun clearError() {
        errorMessage.value = null
    }

    fun setBalanceUnit(unit: BalanceUnit) {
        keyRepo.prefs.edit().putString("balance_unit", unit.name).apply()
        balanceUnit.value = unit
    }

    fun onNwcUriChange(uri: String) {
        nwcUriInputState.value = uri
        nwcErrorState.value = null
    }

    fun onSeedInputChange(text: String) {
        restoreWordsState.value = text
        mnemonicErrorState.value = null
    }

    fun onRestoreInput(input: String) {
        restoreInput.value = input
    }

    fun onScanResult(scanned: String) {
        scannedUriState.value = scanned
        if (scanned.startsWith("nostr+walletconnect://")) {
            nwcUriInputState.value = scanned
            open(WalletPage.NwcSetup)
        } else {
            // Anything else is something to pay: the send flow's first page with it filled in.
            navigateBack()
            inputState.value = scanned
            mnemonicErrorState.value = null
            pushPage(ReceiveEmpty.INSTANCE)
        }
    }

    fun scanNwcUri() = open(WalletPage.Scan)

    /** Takes the scanned string, when there is one, as the NWC input. */
    fun pasteNwcUri() {
        val scanned = scannedUriState.value
        if (scanned.isNotEmpty()) onNwcUriChange(scanned)
    }

    /**
     * Connects the typed NWC connection string and, once it parses, saves it as the wallet and
     * shows its status page; a string that does not parse is not saved.
     */
    fun connectNwc() {
        val uri = nwcUriInputState.value.trim()
        if (!uri.startsWith("nostr+walletconnect://")) {
            nwcErrorState.value = "Invalid NWC connection string"
            return
        }
        nwcErrorState.value = null
        nwcStatus.value = "Connecting"
        connectNwcWallet(uri)
        if (nwcErrorState.value != null) return
        val relay = Regex("[?&]relay=([^&]+)").find(uri)?.groupValues?.get(1)?.let { java.net.URLDecoder.decode(it, "UTF-8") }
        keyRepo.prefs.edit().putString("nwc_uri", uri).putString("wallet_mode", WalletMode.NWC.name).apply()
        if (relay != null && relay !in nwcRelays.value) onNwcRelayAdd(relay)
        if (uri !in savedConnections.value) {
            savedConnections.value = savedConnections.value + uri
            saveList("nwc_saved_connections", savedConnections.value)
        }
        walletModeState.value = WalletMode.NWC
        setWalletState(WalletState.Connecting)
        open(WalletPage.NwcStatus)
    }

    /** NWC through the account's own key: only with a stored private key. */
    fun connectWithSigner() {
        if (resolveSigner() == null) {
            nwcErrorState.value = "No private key for this account"
            return
        }
        open(WalletPage.NwcSetup)
    }

    fun onNwcRelayAdd(relay: String) {
        val url = relay.trim()
        if (url.isEmpty() || url in nwcRelays.value) return
        nwcRelays.value = nwcRelays.value + url
        saveList("nwc_relays", nwcRelays.value)
    }

    fun onDisconnectNwcWallet() = clearNwcConnection()

    /** Forgets the NWC connection and goes back to the setup. */
    fun clearNwcConnection() {
        keyRepo.prefs.edit().remove("nwc_uri").apply()
        nwcStatus.value = null
        if (walletModeState.value == WalletMode.NWC) {
            walletModeState.value = WalletMode.NONE
            setWalletState(WalletState.NotConnected)
        }
        resetState()
    }

    fun onBackupNwcConnection() {
        val uri = keyRepo.prefs.getString("nwc_uri", null) ?: return
        hasNwcBackup.value = true
        open(WalletPage.NwcExport(uri))
    }

    /** A new Spark wallet: fresh seed words, shown for backup first. */
    fun createSparkWallet() {
        val entropy = ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }
        val words = try {
            SparkRepository.toMnemonic(entropy, SparkRepository.wordList.value)
        } catch (e: IllegalArgumentException) {
            // No word list to make the phrase from: the wallet can't be made.
            errorMessage.value = e.message
            setWalletState(WalletState.Failed(e.message ?: "Can't create a wallet"))
            return
        }
        sparkRepo.setMnemonic(words)
        keyRepo.prefs.edit().putString("wallet_mode", WalletMode.SPARK.name).apply()
        walletModeState.value = WalletMode.SPARK
        setWalletState(WalletState.Connecting)
        seedBackupAcked.value = false
        open(WalletPage.SparkBackup(words))
        connectSpark()
    }

    /** Connects the Spark SDK from the recovery phrase, then reads its balance (Connected). */
    private fun connectSpark() {
        scope.launch {
            try {
                sparkRepo.ensureSdk()
                // The received payments (the SDK's events): one on the invoice page ends it.
                if (monitorJob?.isActive != true) monitorJob = scope.launch(block = SyncContinuation2(0, this@WalletViewModel))
                refresh()
            } catch (e: Exception) {
                errorMessage.value = e.message
                setWalletState(WalletState.Failed(e.message ?: "Can't connect the wallet"))
            }
        }
    }

    /** Restores the Spark wallet from the typed seed words (12 or 24 words of the word list). */
    fun restoreFromSeed() {
        val words = restoreWordsState.value.trim().lowercase().split(SparkRepository.whitespaceRegex).filter { it.isNotEmpty() }
        val known = SparkRepository.wordToIndex
        if ((words.size != 12 && words.size != 24) || words.any { it !in known }) {
            mnemonicErrorState.value = "Enter the 12 or 24 words of your recovery phrase"
            errorMessage.value = mnemonicErrorState.value
            return
        }
        sparkRepo.setMnemonic(words.joinToString(" "))
        keyRepo.prefs.edit().putString("wallet_mode", WalletMode.SPARK.name).apply()
        walletModeState.value = WalletMode.SPARK
        setWalletState(WalletState.Connecting)
        seedBackupAcked.value = true
        resetToHome()
        connectSpark()
    }

    fun requestBackupRestore() {
        sparkRestoreState.value = true
    }

    /** Drops the wallet: mode, connection, seed view and pages. */
    fun resetWallet() {
        keyRepo.prefs.edit().remove("wallet_mode").remove("nwc_uri").apply()
        walletModeState.value = WalletMode.NONE
        setWalletState(WalletState.NotConnected)
        payments.value = emptyList()
        restoreStatus.value = null
        isSeedShown.value = false
        retryCount.value = 0
        resetState()
    }

    /**
     * [resetWallet] for the callers that wait on it (app.feed.NoteLoader is its continuation):
     * the running wallet jobs end first, then the wallet is dropped.
     */
    @JvmName("resetWallet")
    suspend fun resetWalletAfterJobs() {
        listOfNotNull(pendingJob, pollJob, syncJob, monitorJob).forEach { it.cancel() }
        listOfNotNull(pendingJob, pollJob, syncJob, monitorJob).forEach { it.join() }
        resetWallet()
    }

    fun disconnect() {
        setWalletState(WalletState.NotConnected)
        resetState()
    }

    /** The balance again from the Spark SDK, when it is connected (from the wallet service in NWC mode). */
    fun refresh() {
        if (walletModeState.value == WalletMode.NWC) return refreshNwcBalance()
        val sdk = sparkRepo.breezSdk ?: return
        isRefreshing.value = true
        scope.launch {
            try {
                val info = sdk.getInfo(GetInfoRequest(false))
                setWalletState(WalletState.Connected(info.balanceSats.toLong() * 1000))
                // The payment history's first page again (new payments come first).
                SyncContinuation2(8, this@WalletViewModel).run()
            } catch (e: Exception) {
                errorMessage.value = e.message ?: "Refresh failed"
            } finally {
                isRefreshing.value = false
            }
        }
    }

    fun refreshSparkInfo() {
        val sdk = sparkRepo.breezSdk ?: return
        scope.launch {
            try {
                val info = sdk.getInfo(GetInfoRequest(false))
                sparkInfo.value = info.identityPubkey
                lightningAddress.value = sdk.getLightningAddress()?.lightningAddress
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
        }
    }

    /** On each new connected state: the account's lightning address, once. */
    fun onWalletStateChanged(state: WalletState) {
        if (state is WalletState.Connected && lightningAddress.value == null) refreshSparkInfo()
    }

    fun toggleAutoBackup() {
        autoBackupEnabled.value = !autoBackupEnabled.value
        keyRepo.prefs.edit().putBoolean("wallet_auto_backup", autoBackupEnabled.value).apply()
    }

    fun setBackupEnabled(enabled: Boolean) {
        backupEnabled.value = enabled
        keyRepo.prefs.edit().putBoolean("wallet_backup_enabled", enabled).apply()
    }

    fun setBackupRelay(relay: String) {
        val url = relay.trim()
        if (url.isEmpty() || url in backupRelays.value) return
        backupRelays.value = backupRelays.value + url
        saveList("wallet_backup_relays", backupRelays.value)
    }

    /** Uploads the Spark wallet's phrase, encrypted to the account, to the relays (WalletBackupJob). */
    fun backupNow() {
        val mnemonic = sparkRepo.mnemonic.value ?: return
        val signer = resolveSigner() ?: run {
            sendState.value = ErrorResult("No signing key available")
            return
        }
        if (backupInProgress.value) return
        backupInProgress.value = true
        sendState.value = SendIdle.INSTANCE
        scope.launch(block = WalletBackupJob(this, signer, mnemonic, null, 0))
    }

    fun onDismissBackupState() {
        footerSheetShown.value = false
        headerSheetShown.value = false
        if (currentPageState.value == WalletPage.Options) navigateBack()
    }

    fun onRetrySpark() {
        retryCount.value = retryCount.value + 1
        setWalletState(WalletState.Connecting)
        connectSpark()
    }

    fun onSwitchToNwc() {
        walletModeState.value = WalletMode.NWC
        open(WalletPage.NwcSetup)
    }

    fun onRestoreFromPhrase() = open(WalletPage.RestoreFromSeed)
    fun onResetWallet() = resetWallet()
    fun onConfigure() = open(WalletPage.Settings)
    fun onOpenFeatherMode() = open(WalletPage.NwcConnect)

    override fun onCleared() {
        pendingJob?.cancel()
        pollJob?.cancel()
        syncJob?.cancel()
        monitorJob?.cancel()
    }

    /** The relay backup's state: idle, sent (PublishSuccess) or failed (ErrorResult). */
    val sendState: MutableStateFlow<SendState> = MutableStateFlow(SendIdle.INSTANCE)
    val backupResultFlow: MutableStateFlow<SendState> get() = sendState

    /** True while the backup goes out. */
    val backupInProgress: MutableStateFlow<Boolean> get() = isBackingUp

    /** The backup delete's state: ZapFilterMode.NONE when idle or done, ErrorState3 on failure. */
    val backupErrorState: MutableStateFlow<UiState?> = MutableStateFlow(ZapFilterMode.NONE)
    val backupStateFlow: MutableStateFlow<UiState?> get() = backupErrorState

    /** The d tags of the account's wallet backups still on the relays. */
    val activeBackupsFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** The backup is on the relays: it counts as the wallet's backup; the state returns to idle. */
    fun onBackupSuccess() {
        hasRemoteBackup.value = true
        seedBackupAcked.value = true
        sendState.value = SendIdle.INSTANCE
    }

    /**
     * Reads which wallet backups of the account the relays hold (kind 30078, "spark-wallet-backup"
     * d tags, not tombstoned) into [activeBackupsFlow] and [hasRemoteBackup].
     */
    fun startSparkSync(): Job? {
        val signer = resolveSigner() ?: return null
        return scope.launch {
            val subId = "wallet-backups-" + System.currentTimeMillis()
            relayPool.ensureWriteRelaysConnected(5_000L)
            val found = java.util.concurrent.ConcurrentHashMap<String, NostrEvent>()
            val collect = launch {
                relayPool.events.collect { relayEvent ->
                    if (relayEvent.subscriptionId != subId) return@collect
                    val event = relayEvent.event
                    val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return@collect
                    val current = found[dTag]
                    if (current == null || current.createdAt < event.createdAt) found[dTag] = event
                }
            }
            relayPool.send(app.nostr2.EventBuilder.buildReq(subId, app.nostr2.NostrHelpers.backupFilter(signer.getPublicKey())))
            kotlinx.coroutines.withTimeoutOrNull(8_000L) { relayPool.awaitEose(subId) }
            collect.cancel()
            relayPool.closeSubscription(subId)
            val active = found.filter { (dTag, event) -> dTag.startsWith("spark-wallet-backup") && !app.nostr2.NostrHelpers.isDeleted(event) }.keys.toList()
            activeBackupsFlow.value = active
            hasRemoteBackup.value = active.isNotEmpty()
        }
    }

    // The wallet jobs' members (SyncContinuation2, StateCollector).

    /** The Spark wallet under the names the wallet jobs use: payments, readiness, lightning address, sync. */
    val addressRepository: SparkRepository get() = sparkRepo
    val walletRepository: WalletRepository get() = sparkRepo

    /** The wallet that answers balance requests: the Spark wallet. */
    fun walletClient(): SparkRepository = sparkRepo

    /** Balance and lightning address again from the wallet. */
    fun refreshState() {
        refresh()
        refreshSparkInfo()
    }

    /** The payment list from its first page on, and the wallet's state again. */
    fun reload() {
        transactions.value = emptyList()
        hasMoreTransactions.value = true
        refreshState()
    }

    /** Whether the backups on the relays are kept in sync (the user's setting). */
    val settings: BackupSettings = BackupSettings(backupEnabled)

    fun isRunning(): Boolean = syncJob?.isActive == true

    fun startSync() {
        syncJob = startSparkSync()
    }

    /**
     * True while the lightning address is requested or deleted: the same flag as [isRefreshing],
     * which WalletAction sets before the delete that clears it under this name.
     */
    val isAddressBusy: MutableStateFlow<Boolean> get() = isRefreshing

    /** The loaded payments, newest first (the same list as [payments]). */
    val transactions: MutableStateFlow<List<PaymentRecord>> get() = payments
    val hasMoreTransactions: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoadingMore: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Newest first, each payment once (a payment seen on two pages keeps its first entry). */
    fun normalizeTransactions(list: List<PaymentRecord>): List<PaymentRecord> =
        list.distinctBy { it.paymentHash }.sortedByDescending { it.createdAt }

    val profileCache: ProfileCache = ProfileCache(profileRepo, relayPool)

    /** The balance as the wallet last reported it: Connected, or ConnectionFailed with the reason. */
    val balanceState: MutableStateFlow<ConnectionState> = MutableStateFlow(Disconnected.INSTANCE)

    /** The current page, under the name the invoice watcher reads it by (see ObjectKind). */
    val connectionState: MutableStateFlow<WalletEvent> get() = currentPageState

    /** True while the wallet is reset: payment watchers leave the pages alone. */
    @JvmField var isResetting: Boolean = false

    /** The invoice page's payment watcher, cancelled once the payment came in. */
    @JvmField var restoreJob: Job? = null

    /** Ids the user hid. */
    @JvmField val hiddenIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    fun refreshWallet() = refresh()

    /** The wallet that makes invoices and pays: the Spark wallet. */
    fun activeWalletBackend(): SparkRepository = sparkRepo

    /** True while an invoice is being made. */
    val creatingInvoiceState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // The wallet actions' members (app.wallet.ui.WalletAction).

    /** The NWC client; its connection string is the one the wallet saved in the app settings. */
    val nwcRepo: app.nwc.NwcRepository = app.nwc.NwcRepository.instanceHolder.also { it.prefs = keyRepo.prefs }

    /**
     * The balance state under the name the wallet actions reset it by (IdleStatus once the wallet
     * is wiped, as ViewModelAction2 kind 11 resets it to BalanceUnknown): [balanceState].
     */
    val signerStatusState: MutableStateFlow<ConnectionState> get() = balanceState

    /** The Spark wallet's restore page (restore from the relay backup, or reset the wallet). */
    fun restoreSparkPage() = open(WalletPage.RestoreStatus)

    /**
     * Makes the Spark wallet, whose recovery phrase is set, the account's wallet: the mode is saved
     * and shown, and the wallet connects; a [restored] wallet (an existing phrase) loads its
     * payments again.
     */
    fun switchToSpark(restored: Boolean) {
        walletModeRepo.setWalletMode(WalletMode.SPARK)
        walletModeState.value = WalletMode.SPARK
        setWalletState(WalletState.Connecting)
        if (restored) reload()
    }

    // The send and receive sheets' state and actions (app.ui.WalletScreen), under the names
    // app.wallet.ui.SheetContent reads them by.

    /** The send form's text: an invoice or a lightning address. */
    val memoFlow: StateFlow<String> get() = inputState

    /** The sheets' error ("" for none): the send form's check, a failed invoice. */
    val errorFlow: StateFlow<String> =
        mnemonicErrorState.map { it ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The amount typed on the send-to-address page, in sats. */
    val addressInput: MutableStateFlow<String> = MutableStateFlow("")
    val addressFlow: StateFlow<String> get() = addressInput

    /** Whether the wallet pages hide amounts. */
    val hideBalanceFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The confirmation page's fee: FeeUnknown while it is asked, FeeEstimated, or FeeSource (none). */
    val feeEstimateFlow: MutableStateFlow<FeeEstimate?> = MutableStateFlow(null)

    /** The receive page's amount in sats, as typed. */
    val receiveAmountFlow: MutableStateFlow<String> = MutableStateFlow("")

    fun onSendInput(input: String) {
        inputState.value = input
        mnemonicErrorState.value = null
    }

    /**
     * The send form's input: a BOLT11 invoice (not expired) opens its confirmation, a lightning
     * address the amount page; anything else is an error.
     */
    fun submitSendInput() {
        val value = inputState.value.trim()
            .removePrefix("lightning:").removePrefix("LIGHTNING:")
            .removePrefix("bitcoin:").removePrefix("BITCOIN:")
        mnemonicErrorState.value = null
        if (value.lowercase().startsWith("lnbc")) {
            val decoded = app.nostr2.Bech32Invoices.decodeInvoice(value)
            if (decoded == null) {
                mnemonicErrorState.value = "Invalid BOLT11 invoice"
            } else if (System.currentTimeMillis() / 1000 > decoded.timestamp + decoded.expiry) {
                mnemonicErrorState.value = "Invoice has expired"
            } else {
                pushPage(SendConfirm(value, decoded.amountSats, decoded.paymentHash, decoded.description))
            }
        } else if (value.contains("@") && value.contains(".")) {
            addressInput.value = ""
            pushPage(SendAmount(value))
        } else {
            mnemonicErrorState.value = "Enter a lightning address (user@domain) or BOLT11 invoice"
        }
    }

    /** One more digit of the amount (at most 10). */
    fun onAmountDigit(digit: String) {
        if (addressInput.value.length < 10) addressInput.value = addressInput.value + digit
    }

    fun onAmountBackspace() {
        if (addressInput.value.isNotEmpty()) addressInput.value = addressInput.value.dropLast(1)
    }

    /** The fee of paying [confirm]'s invoice, asked of the Spark wallet (other wallets tell none). */
    fun estimateFee(confirm: SendConfirm) {
        if (walletModeState.value != WalletMode.SPARK) {
            feeEstimateFlow.value = FeeSource.INSTANCE
            return
        }
        feeEstimateFlow.value = FeeUnknown.INSTANCE
        scope.launch {
            feeEstimateFlow.value = try {
                val prepared = sparkRepo.ensureSdk().prepareSendPayment(
                    vallazo.PrepareSendPaymentRequest(vallazo.PaymentRequest.Input(confirm.invoice))
                )
                val fee = (prepared.paymentMethod as? vallazo.SendPaymentMethod.SparkAddress)?.fee
                if (fee != null) FeeEstimated(fee.toLong()) else FeeSource.INSTANCE
            } catch (e: Exception) {
                FeeSource.INSTANCE
            }
        }
    }

    /** Pays [confirm]'s invoice: the page shows the sending, then the result; the wallet is read again. */
    fun confirmSend(confirm: SendConfirm) {
        replaceTop(Sending(confirm.invoice))
        scope.launch {
            finishSend(
                if (walletModeState.value == WalletMode.NWC) nwcRepo.payInvoice(confirm.invoice)
                else app.repo.PaymentSender(sparkRepo, confirm.invoice).send()
            )
        }
    }

    /** Pays the typed amount to [step]'s lightning address. */
    fun sendToAddress(step: SendAmount) {
        val sats = addressInput.value.toLongOrNull() ?: return
        replaceTop(Sending(step.address))
        scope.launch {
            finishSend(
                try {
                    val sdk = sparkRepo.ensureSdk()
                    val prepared = sdk.prepareSendPayment(
                        vallazo.PrepareSendPaymentRequest(vallazo.PaymentRequest.Input(step.address), java.math.BigInteger.valueOf(sats))
                    )
                    sparkRepo.handlePaymentResult(sdk.sendPayment(vallazo.SendPaymentRequest(prepared)).payment)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    private fun finishSend(result: Result<Unit>) {
        if (result.isSuccess) {
            replaceTop(SendResult(true, "Payment sent!"))
            refreshWallet()
        } else {
            replaceTop(SendResult(false, result.exceptionOrNull()?.message ?: "Payment failed"))
        }
    }

    /** The top page replaced by [page]. */
    private fun replaceTop(page: WalletEvent) {
        if (pageStack.size > 1) pageStack.removeAt(pageStack.lastIndex)
        pushPage(page)
    }

    fun onReceiveAmount(amount: String) {
        receiveAmountFlow.value = amount
    }

    /** An invoice of [amountSats] for [description] (CreateInvoiceLambda shows it, or the error). */
    fun createInvoice(amountSats: Long, description: String, expiry: Int) {
        creatingInvoiceState.value = true
        mnemonicErrorState.value = null
        scope.launch { CreateInvoiceLambda(this@WalletViewModel, amountSats, description, expiry).run() }
    }

    /** Mirrors the NWC client's status into [nwcStatus] while its connection runs. */
    private var nwcStatusJob: Job? = null

    /**
     * Connects the NWC wallet of [uri] (NwcRepository.connect: its relay, then the wallet
     * service's info); the client's status shows on the status page.
     */
    fun connectNwcWallet(uri: String) {
        if (!nwcRepo.connect(uri, scope)) {
            nwcErrorState.value = "Invalid NWC connection string"
            return
        }
        nwcStatusJob?.cancel()
        nwcStatusJob = scope.launch {
            launch { nwcRepo.status.collect { if (it != null) nwcStatus.value = it } }
            // Once the wallet service answered its info, its balance.
            nwcRepo.ready.first { it }
            refreshNwcBalance()
        }
    }

    /**
     * The NWC wallet's balance (get_balance, in millisats): the wallet is then connected (its home
     * shows when it was connecting); an error answer stays on the status page.
     */
    fun refreshNwcBalance() {
        scope.launch {
            val answer = nwcRepo.request("get_balance")
            val balance = (answer?.get("result") as? kotlinx.serialization.json.JsonObject)
                ?.get("balance")?.let { (it as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull() }
            if (balance != null) {
                // The first balance ends the connecting: the wallet's home shows.
                val connecting = walletState.value !is WalletState.Connected
                setWalletState(WalletState.Connected(balance))
                if (connecting) resetToHome()
            } else {
                val error = (answer?.get("error") as? kotlinx.serialization.json.JsonObject)?.get("message")
                nwcErrorState.value = (error as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "No balance from the wallet service"
            }
        }
    }
}
