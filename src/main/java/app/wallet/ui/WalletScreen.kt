/*
 * Renders the body of the wallet screen inside a scaffold, choosing what to show from two pieces
 * of observed state: the wallet connection state and the current page. While the wallet is not
 * connected, connecting or failed, it shows a restore status view, one of four setup or backup
 * pages, or a mode chooser; once connected, it switches on the page to show home, send and
 * receive, settings, backup, restore, payment details and similar views. Views read view-model
 * flows through collectAsState and get user actions back as lambdas that call view-model methods,
 * so state changes go through the view model rather than being made here. Up to three modal bottom
 * sheets can be layered over the connected content, driven by the Options page and by the
 * showFooter and showHeader flags, and each sheet action calls its view-model method and then
 * onDismissBackupState.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import viewmodel.PaymentRecord
import viewmodel.WalletPage
import viewmodel.WalletState
import app.feed.WalletViewModel
import app.repo.BalanceUnit
import app.repo.WalletMode

/**
 * Bundles what one call of the screen body needs: the view model that supplies flows and receives
 * actions, the observed wallet state, two flags that open bottom sheets, and two mutable states.
 * The page state is only read here and decides which view is composed. The onNavigate state is
 * only written here: the settings seed action sets it to true.
 */
class WalletScaffoldContent(
    val viewModel: WalletViewModel,
    val walletState: State<WalletState>,
    val showFooter: Boolean,
    val showHeader: Boolean,
    val page: MutableState<WalletPage>,
    val onNavigate: MutableState<Boolean>,
) {

    /**
     * Composes the body for the scaffold's inner padding, which is applied to each top-level view
     * so nothing sits under the scaffold's bars. The opt-in is needed because ModalBottomSheet and
     * rememberModalBottomSheetState are experimental Material3 APIs. The body first branches on
     * connection state and then on page, so the same page can render differently depending on
     * whether the wallet is connected. For example, RestoreStatus renders the same way in both
     * cases, while Home shows the mode chooser when disconnected.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Composition locals can only be read during composition, so the clipboard is captured
        // here. The PaymentDetails copy action runs later, from a click, and uses this captured
        // value.
        val clipboard = LocalClipboardManager.current
        // Reading walletState.value inside composition subscribes this call to the state, so any
        // change of connection state recomposes the body. The three not-yet-connected states share
        // a single branch and render identically.
        when (walletState.value) {
            is WalletState.NotConnected, is WalletState.Connecting, is WalletState.Failed -> {
                // RestoreStatus is checked before anything else in the disconnected branch. This
                // lets a restore that is in progress stay on screen while the wallet has no
                // connection, instead of the view falling through to the mode chooser.
                if (page.value is WalletPage.RestoreStatus) {
                    // The arguments are positional, so their order must match
                    // RestoreStatusContent's parameters. They are the restore status value, then
                    // the request-restore, reset, text-input and back actions. The same call
                    // appears again in the connected branch.
                    RestoreStatusContent(
                        viewModel.restoreStatus.collectAsState().value,
                        { viewModel.requestBackupRestore() },
                        { viewModel.resetWallet() },
                        { input: String -> viewModel.onRestoreInput(input) },
                        { viewModel.navigateBack() },
                        Modifier.padding(padding),
                    )
                } else if (page.value !is WalletPage.NwcSetup && page.value !is WalletPage.NwcConnect &&
                    page.value !is WalletPage.NwcStatus && page.value !is WalletPage.SparkBackup
                ) {
                    // Any page other than RestoreStatus and the four setup and backup pages lands
                    // here. For example, Home, Settings or Send while disconnected all show the
                    // mode chooser. This column is not scrollable and does not add IME padding.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The two lambdas pass the user's choice to the view model, first Spark
                        // and then NWC. The choice is made by the view model; this code does not
                        // switch pages itself.
                        WalletModeChooser(
                            { viewModel.chooseSpark() },
                            { viewModel.chooseNwc() },
                        )
                    }
                } else {
                    // Pages with text input also make room for the keyboard.
                    val needsImePadding = page.value is WalletPage.NwcSetup ||
                        page.value is WalletPage.NwcConnect || page.value is WalletPage.NwcStatus
                    // Modifiers apply in order. Scaffold padding comes first, then the optional
                    // IME inset, then side margins, and finally vertical scrolling. With scrolling
                    // last, the content scrolls within whatever space is left once the keyboard
                    // inset is taken off. The scroll state is remembered at this call site, so the
                    // scroll position persists across recompositions of this branch.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(padding)
                            .then(if (needsImePadding) Modifier.imePadding() else Modifier)
                            .padding(horizontal = 16.dp)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Only the four pages excluded by the condition above reach this when.
                        // Each of the four branches is a separate composition call site with its
                        // own collected flows.
                        when (page.value) {
                            is WalletPage.NwcSetup -> {
                                // The setup view gets the whole wallet state along with the
                                // current URI text, relay list and setup state. Its callbacks
                                // cover editing the URI, connecting, scanning, pasting, switching
                                // to Spark setup and going back. URI edits are sent to the view
                                // model through onNwcUriChange, and the text shown comes back from
                                // the nwcUriInput flow.
                                NwcSetupContent(
                                    walletState.value,
                                    viewModel.nwcUriInput.collectAsState().value,
                                    viewModel.nwcRelays.collectAsState().value,
                                    viewModel.nwcSetupState.collectAsState().value,
                                    { uri: String -> viewModel.onNwcUriChange(uri) },
                                    { viewModel.connectNwc() },
                                    { viewModel.scanNwcUri() },
                                    { viewModel.pasteNwcUri() },
                                    { viewModel.openSparkSetup() },
                                    { viewModel.navigateBack() },
                                )
                            }

                            is WalletPage.NwcConnect -> {
                                // The third argument is true when the key repository's prefs hold
                                // a non-null string under the "privkey" key. It is read directly
                                // from prefs during composition rather than from a flow, so it
                                // only changes when this view recomposes for some other reason.
                                NwcConnectContent(
                                    walletState.value,
                                    viewModel.nwcRelays.collectAsState().value,
                                    viewModel.keyRepo.prefs.getString("privkey", null) != null,
                                    { viewModel.connectWithSigner() },
                                    { viewModel.openNwcSetup() },
                                    { viewModel.createSparkWallet() },
                                    { viewModel.openRestoreFromSeed() },
                                    { viewModel.navigateBack() },
                                )
                            }

                            is WalletPage.NwcStatus -> {
                                // The status view shows the NWC status and error flows, the wallet
                                // state and the relays. Adding a relay hands the typed string to
                                // onNwcRelayAdd; the disconnect and back actions go straight to
                                // the view model.
                                NwcStatusContent(
                                    viewModel.nwcStatus.collectAsState().value,
                                    viewModel.nwcError.collectAsState().value,
                                    walletState.value,
                                    viewModel.nwcRelays.collectAsState().value,
                                    { relay: String -> viewModel.onNwcRelayAdd(relay) },
                                    { viewModel.onDisconnectNwcWallet() },
                                    { viewModel.navigateBack() },
                                )
                            }

                            is WalletPage.SparkBackup -> {
                                // page.value is a property of MutableState, and Kotlin cannot
                                // smart-cast a property that is read through a getter. The
                                // explicit cast is needed even inside the matched branch, and it
                                // holds because the page was just tested as SparkBackup.
                                val mnemonic = (page.value as WalletPage.SparkBackup).mnemonic
                                // The mnemonic carried by the page object is shown along with the
                                // hasNwcBackup flag. The completion callback goes to
                                // onBackupCompleted rather than navigateBack, so what happens next
                                // is left to the view model.
                                SparkBackupContent(
                                    mnemonic,
                                    { viewModel.onBackupCompleted() },
                                    viewModel.hasNwcBackup.collectAsState().value,
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            is WalletState.Connected -> {
                // The balance is taken once from the Connected state and passed as the first
                // argument to every home-style view below. The cast is needed for the same
                // smart-cast reason as for the page.
                val balance = (walletState.value as WalletState.Connected).balanceMsats
                // Each page gets its own branch. The Send, Receive and Options groups and the
                // fallback all render WalletHomeContent, with slight changes to its callbacks.
                when (page.value) {
                    is WalletPage.SparkBackup -> {
                        // SparkBackup in the connected branch is wrapped in its own scrollable
                        // column without IME padding. This differs from the disconnected path,
                        // which shares the column with the NWC pages.
                        val backup = page.value as WalletPage.SparkBackup
                        Column(
                            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)
                                .verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            SparkBackupContent(
                                backup.mnemonic,
                                { viewModel.onBackupCompleted() },
                                viewModel.hasNwcBackup.collectAsState().value,
                            )
                        }
                    }

                    is WalletPage.NwcExport -> {
                        // NwcExport is only reachable while connected, since the disconnected
                        // branch shows the mode chooser for it. The connection string comes from
                        // the page object, not from a flow.
                        val export = page.value as WalletPage.NwcExport
                        // A scrolling column like the backup page's, so a long connection string
                        // and its controls stay reachable on small screens.
                        Column(
                            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)
                                .verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            NwcExportContent(
                                export.connectionString,
                                { viewModel.navigateBack() },
                            )
                        }
                    }

                    is WalletPage.Home -> {
                        // The effect is keyed on the current wallet state value. It runs when Home
                        // enters composition and runs again whenever that value stops being equal
                        // to the previous one. Because it lives only in the Home branch,
                        // onWalletStateChanged is not called from here while any other page is
                        // shown.
                        LaunchedEffect(walletState.value) {
                            viewModel.onWalletStateChanged(walletState.value)
                        }
                        // The retry count is the key for the remembered payment-click lambda
                        // below. When the count changes, say from 0 to 1, a new lambda instance is
                        // created and passed down, and WalletHomeContent sees a changed parameter.
                        val retryCount = viewModel.retryCount.collectAsState().value
                        // The fourth argument is the banner flag. It is true only when the mode is
                        // SPARK, the backup has not been acknowledged and there is no NWC backup.
                        // For example, SPARK with false and false gives true, while an
                        // acknowledged backup or an NWC mode gives false. The same expression is
                        // repeated in every home-style branch.
                        WalletHomeContent(
                            balance,
                            viewModel.walletMode.collectAsState().value,
                            viewModel.balanceUnit.collectAsState().value,
                            viewModel.walletMode.collectAsState().value == WalletMode.SPARK &&
                                !viewModel.backupAcknowledged.collectAsState().value &&
                                !viewModel.hasNwcBackup.collectAsState().value,
                            viewModel.backupAcknowledged.collectAsState().value,
                            viewModel.isSeedShown.collectAsState().value,
                            viewModel.hasNwcBackup.collectAsState().value,
                            { viewModel.openSend() },
                            { viewModel.openReceive() },
                            { viewModel.openOptions() },
                            { viewModel.openSettings() },
                            { viewModel.openBackup() },
                            { viewModel.dismissBackupBanner() },
                            { viewModel.refresh() },
                            viewModel.errorMessage.collectAsState().value,
                            { viewModel.clearError() },
                            viewModel.payments.collectAsState().value,
                            remember(retryCount) { { payment: PaymentRecord -> viewModel.openPayment(payment) } },
                            viewModel.lightningAddress.collectAsState().value,
                            viewModel.keyRepo.getNpub(),
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.Scan -> {
                        // The scanner hands each scanned string to onScanResult. What page follows
                        // a scan is decided by the view model.
                        ScanContent(
                            { scanned: String -> viewModel.onScanResult(scanned) },
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.Send, is WalletPage.SendAmount, is WalletPage.SendConfirm,
                    is WalletPage.Sending, is WalletPage.SendResult -> {
                        // The send pages keep rendering the home view, but the send callback is an
                        // empty lambda. Tapping send while one of these five pages is active does
                        // nothing, and the other actions stay wired.
                        val retryCount = viewModel.retryCount.collectAsState().value
                        WalletHomeContent(
                            balance,
                            viewModel.walletMode.collectAsState().value,
                            viewModel.balanceUnit.collectAsState().value,
                            viewModel.walletMode.collectAsState().value == WalletMode.SPARK &&
                                !viewModel.backupAcknowledged.collectAsState().value &&
                                !viewModel.hasNwcBackup.collectAsState().value,
                            viewModel.backupAcknowledged.collectAsState().value,
                            viewModel.isSeedShown.collectAsState().value,
                            viewModel.hasNwcBackup.collectAsState().value,
                            {},
                            { viewModel.openReceive() },
                            { viewModel.openOptions() },
                            { viewModel.openSettings() },
                            { viewModel.openBackup() },
                            { viewModel.dismissBackupBanner() },
                            { viewModel.refresh() },
                            viewModel.errorMessage.collectAsState().value,
                            { viewModel.clearError() },
                            viewModel.payments.collectAsState().value,
                            remember(retryCount) { { payment: PaymentRecord -> viewModel.openPayment(payment) } },
                            viewModel.lightningAddress.collectAsState().value,
                            viewModel.keyRepo.getNpub(),
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.ReceiveAmount, is WalletPage.ReceiveInvoice, is WalletPage.ReceiveSuccess -> {
                        // The receive pages mirror the send group: the receive callback is an
                        // empty lambda, so receive cannot be triggered again while a receive page
                        // is active.
                        val retryCount = viewModel.retryCount.collectAsState().value
                        WalletHomeContent(
                            balance,
                            viewModel.walletMode.collectAsState().value,
                            viewModel.balanceUnit.collectAsState().value,
                            viewModel.walletMode.collectAsState().value == WalletMode.SPARK &&
                                !viewModel.backupAcknowledged.collectAsState().value &&
                                !viewModel.hasNwcBackup.collectAsState().value,
                            viewModel.backupAcknowledged.collectAsState().value,
                            viewModel.isSeedShown.collectAsState().value,
                            viewModel.hasNwcBackup.collectAsState().value,
                            { viewModel.openSend() },
                            {},
                            { viewModel.openOptions() },
                            { viewModel.openSettings() },
                            { viewModel.openBackup() },
                            { viewModel.dismissBackupBanner() },
                            { viewModel.refresh() },
                            viewModel.errorMessage.collectAsState().value,
                            { viewModel.clearError() },
                            viewModel.payments.collectAsState().value,
                            remember(retryCount) { { payment: PaymentRecord -> viewModel.openPayment(payment) } },
                            viewModel.lightningAddress.collectAsState().value,
                            viewModel.keyRepo.getNpub(),
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.Options -> {
                        // On Options the options callback is an empty lambda. The options sheet
                        // itself is composed further down, over this home view, by the check on
                        // page.value.
                        val retryCount = viewModel.retryCount.collectAsState().value
                        WalletHomeContent(
                            balance,
                            viewModel.walletMode.collectAsState().value,
                            viewModel.balanceUnit.collectAsState().value,
                            viewModel.walletMode.collectAsState().value == WalletMode.SPARK &&
                                !viewModel.backupAcknowledged.collectAsState().value &&
                                !viewModel.hasNwcBackup.collectAsState().value,
                            viewModel.backupAcknowledged.collectAsState().value,
                            viewModel.isSeedShown.collectAsState().value,
                            viewModel.hasNwcBackup.collectAsState().value,
                            { viewModel.openSend() },
                            { viewModel.openReceive() },
                            {},
                            { viewModel.openSettings() },
                            { viewModel.openBackup() },
                            { viewModel.dismissBackupBanner() },
                            { viewModel.refresh() },
                            viewModel.errorMessage.collectAsState().value,
                            { viewModel.clearError() },
                            viewModel.payments.collectAsState().value,
                            remember(retryCount) { { payment: PaymentRecord -> viewModel.openPayment(payment) } },
                            viewModel.lightningAddress.collectAsState().value,
                            viewModel.keyRepo.getNpub(),
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.Settings -> {
                        // Settings gets the mode, unit, error, busy flag and many flows, followed
                        // by callbacks, in positional order. The seed callback is chosen from
                        // walletMode.value at composition time and writes true into the shared
                        // onNavigate state. In any other mode null is passed in its place.
                        WalletSettingsContent(
                            viewModel.walletMode.collectAsState().value,
                            viewModel.balanceUnit.collectAsState().value,
                            { unit: BalanceUnit -> viewModel.setBalanceUnit(unit) },
                            viewModel.errorMessage.collectAsState().value,
                            viewModel.isBusy.collectAsState().value,
                            { viewModel.navigateBack() },
                            { viewModel.openBackup() },
                            { viewModel.openRestoreFromSeed() },
                            { viewModel.openNwcExport() },
                            { viewModel.openSparkBackup() },
                            { viewModel.disconnect() },
                            { viewModel.resetWallet() },
                            // The seed can only be shown for a Spark wallet.
                            if (viewModel.walletMode.value == WalletMode.SPARK) {
                                { onNavigate.value = true }
                            } else {
                                null
                            },
                            viewModel.savedConnections.collectAsState().value,
                            viewModel.autoBackupEnabled.collectAsState().value,
                            viewModel.sparkInfo.collectAsState().value,
                            viewModel.keyRepo.isReadOnly(),
                            viewModel.hasNwcBackup.collectAsState().value,
                            { viewModel.toggleAutoBackup() },
                            { viewModel.refreshSparkInfo() },
                            viewModel.sparkAddress.collectAsState().value,
                            viewModel.lightningAddress.collectAsState().value,
                            viewModel.network.collectAsState().value,
                            viewModel.backupRelays.collectAsState().value,
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.Backup -> {
                        // Turning backup on or off and changing the relay are passed on as the
                        // values the user picked; backupNow and back take no arguments.
                        BackupContent(
                            viewModel.backupEnabled.collectAsState().value,
                            viewModel.isBackingUp.collectAsState().value,
                            viewModel.isBusy.collectAsState().value,
                            viewModel.backupStatus.collectAsState().value,
                            viewModel.hasRemoteBackup.collectAsState().value,
                            { enabled: Boolean -> viewModel.setBackupEnabled(enabled) },
                            { relay: String -> viewModel.setBackupRelay(relay) },
                            { viewModel.backupNow() },
                            { viewModel.navigateBack() },
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.Error -> {
                        // If the view model has no error message, the error view receives an empty
                        // string instead of null.
                        val message = viewModel.errorMessage.value
                        WalletErrorContent(message ?: "", Modifier.padding(padding))
                    }

                    is WalletPage.RestoreFromSeed -> {
                        // The seed text is held in the view model: edits go through
                        // onSeedInputChange and come back through the seedInput flow. The restore
                        // action takes no arguments and relies on the stored input.
                        RestoreFromSeedContent(
                            viewModel.seedInput.collectAsState().value,
                            { text: String -> viewModel.onSeedInputChange(text) },
                            { viewModel.restoreFromSeed() },
                            { viewModel.navigateBack() },
                            viewModel.walletMode.collectAsState().value,
                            viewModel.hasNwcBackup.collectAsState().value,
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.PaymentDetails -> {
                        // The copy action reads selectedPayment.value at click time, not the value
                        // collected during composition, so it copies the hash of whatever payment
                        // is selected when the user taps. If no payment is selected, let skips the
                        // call and the clipboard is left unchanged.
                        PaymentDetailsContent(
                            viewModel.selectedPayment.collectAsState().value,
                            { viewModel.navigateBack() },
                            { viewModel.selectedPayment.value?.let { clipboard.setText(AnnotatedString(it.paymentHash)) } },
                            Modifier.padding(padding),
                        )
                    }

                    is WalletPage.RestoreStatus -> {
                        // Same call as in the disconnected branch, so restore status looks the
                        // same whether or not the wallet is connected.
                        RestoreStatusContent(
                            viewModel.restoreStatus.collectAsState().value,
                            { viewModel.requestBackupRestore() },
                            { viewModel.resetWallet() },
                            { input: String -> viewModel.onRestoreInput(input) },
                            { viewModel.navigateBack() },
                            Modifier.padding(padding),
                        )
                    }

                    else -> {
                        // Any connected page not matched above, Home's siblings included, falls
                        // back to the home view with every action wired, including send, receive
                        // and options.
                        val retryCount = viewModel.retryCount.collectAsState().value
                        WalletHomeContent(
                            balance,
                            viewModel.walletMode.collectAsState().value,
                            viewModel.balanceUnit.collectAsState().value,
                            viewModel.walletMode.collectAsState().value == WalletMode.SPARK &&
                                !viewModel.backupAcknowledged.collectAsState().value &&
                                !viewModel.hasNwcBackup.collectAsState().value,
                            viewModel.backupAcknowledged.collectAsState().value,
                            viewModel.isSeedShown.collectAsState().value,
                            viewModel.hasNwcBackup.collectAsState().value,
                            { viewModel.openSend() },
                            { viewModel.openReceive() },
                            { viewModel.openOptions() },
                            { viewModel.openSettings() },
                            { viewModel.openBackup() },
                            { viewModel.dismissBackupBanner() },
                            { viewModel.refresh() },
                            viewModel.errorMessage.collectAsState().value,
                            { viewModel.clearError() },
                            viewModel.payments.collectAsState().value,
                            remember(retryCount) { { payment: PaymentRecord -> viewModel.openPayment(payment) } },
                            viewModel.lightningAddress.collectAsState().value,
                            viewModel.keyRepo.getNpub(),
                            Modifier.padding(padding),
                        )
                    }
                }
                // This sheet is composed after, and so above, the home view that the Options
                // branch renders. It stays on screen as long as page.value is Options, so whether
                // it closes depends on what onDismissBackupState does to the page. Setting
                // skipPartiallyExpanded to true makes the sheet open straight to full height.
                if (page.value is WalletPage.Options) {
                    // Each of the three sheets remembers its own sheet state at its own call site,
                    // so their expansion states do not interfere.
                    val sheetState = rememberModalBottomSheetState(
                        skipPartiallyExpanded = true
                    )
                    // The count is collected again here because this sheet's header shows it.
                    val retryCount = viewModel.retryCount.collectAsState().value
                    // A swipe-down or a scrim tap calls onDismissBackupState. Each button inside
                    // makes the same call through onDismiss once its own action has run.
                    ModalBottomSheet(
                        onDismissRequest = { viewModel.onDismissBackupState() },
                        sheetState = sheetState,
                        dragHandle = { BottomSheetDefaults.DragHandle() },
                    ) {
                        // One shared lambda for the four buttons below, so each of them dismisses
                        // the sheet the same way.
                        val onDismiss = { viewModel.onDismissBackupState() }
                        Column(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // The retry header and the "Options:" label appear only after at least
                            // one retry. For example, a count of 2 shows "Retry attempt: 2", a
                            // divider and the label above the buttons, while a count of 0 shows
                            // the buttons alone. Both texts use onSurface at 60% alpha, which
                            // makes them dimmer than the button labels.
                            if (retryCount > 0) {
                                Text(
                                    text = "Retry attempt: $retryCount",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                    modifier = Modifier.padding(bottom = 8.dp),
                                )
                                Divider()
                                Text(
                                    text = "Options:",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                    modifier = Modifier.padding(bottom = 8.dp),
                                )
                            }
                            // Each button runs its action first and then onDismiss, so the action
                            // sees the state from before dismissal. All four buttons stretch to
                            // the full width of the sheet.
                            TextButton(
                                onClick = {
                                    viewModel.onRetrySpark()
                                    onDismiss()
                                },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    "Retry Spark Connection",
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.87f)
                                )
                            }
                            // Hands the switch to NWC to the view model, then dismisses. The mode
                            // change itself happens in onSwitchToNwc.
                            TextButton(
                                onClick = {
                                    viewModel.onSwitchToNwc()
                                    onDismiss()
                                },
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(
                                    "Switch to NWC Mode",
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.87f)
                                )
                            }
                            // Starts restoring from a phrase through the view model, then
                            // dismisses. The page shown next is whatever onRestoreFromPhrase
                            // leaves in the page state.
                            TextButton(
                                onClick = {
                                    viewModel.onRestoreFromPhrase()
                                    onDismiss()
                                },
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(
                                    "Restore Wallet from Phrase",
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.87f)
                                )
                            }
                            // This button overrides the content color with the theme's error
                            // color. Its text does not set a color of its own, while the other
                            // labels use onSurface at 87% alpha.
                            TextButton(
                                onClick = {
                                    viewModel.onResetWallet()
                                    onDismiss()
                                },
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
                            ) {
                                Text(
                                    "Reset Wallet"
                                )
                            }
                        }
                    }
                }
                // The footer sheet depends only on showFooter, not on the page. It can therefore
                // open over any connected page, and when the page is Options it stacks on top of
                // the options sheet.
                if (showFooter) {
                    val sheetState = rememberModalBottomSheetState(
                        skipPartiallyExpanded = true
                    )
                    ModalBottomSheet(
                        onDismissRequest = { viewModel.onDismissBackupState() },
                        sheetState = sheetState,
                        dragHandle = { BottomSheetDefaults.DragHandle() },
                    ) {
                        Column(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Starts the NWC connection backup, then dismisses. Both calls run in
                            // the click handler, one after the other.
                            TextButton(
                                onClick = {
                                    viewModel.onBackupNwcConnection()
                                    viewModel.onDismissBackupState()
                                },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    "Backup NWC Connection",
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.87f)
                                )
                            }
                            // Clears the NWC connection, then dismisses. This goes through
                            // clearNwcConnection, which is a different method from the disconnect
                            // callbacks passed to the settings and status views.
                            TextButton(
                                onClick = {
                                    viewModel.clearNwcConnection()
                                    viewModel.onDismissBackupState()
                                },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    "Disconnect NWC Wallet",
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.87f)
                                )
                            }
                        }
                    }
                }
                // The header sheet also depends only on its flag. Because it is composed after the
                // other two, it sits on top when several are open at once.
                if (showHeader) {
                    val sheetState = rememberModalBottomSheetState(
                        skipPartiallyExpanded = true
                    )
                    ModalBottomSheet(
                        onDismissRequest = { viewModel.onDismissBackupState() },
                        sheetState = sheetState,
                        dragHandle = { BottomSheetDefaults.DragHandle() },
                    ) {
                        Column(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 16.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Calls onConfigure and then dismisses, in the same order as the other
                            // sheet buttons.
                            TextButton(
                                onClick = {
                                    viewModel.onConfigure()
                                    viewModel.onDismissBackupState()
                                },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    "Configure",
                                    color = MaterialTheme.colorScheme.onSurface.copy(
                                        alpha = 0.87f
                                    )
                                )
                            }
                            // Calls onOpenFeatherMode and then dismisses; the label's color uses
                            // the same 87% onSurface alpha as the other buttons.
                            TextButton(
                                onClick = {
                                    viewModel.onOpenFeatherMode()
                                    viewModel.onDismissBackupState()
                                },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    "Open Feather Mode",
                                    color = MaterialTheme.colorScheme.onSurface.copy(
                                        alpha = 0.87f
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
