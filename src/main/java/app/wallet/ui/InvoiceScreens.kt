/*
 * Draws the wallet's pages and the send and receive sheets' pages as composables that take every
 * value and callback from the caller and keep little state of their own. Text that a page owns,
 * such as a relay to add, a restore entry, a scan entry or an invoice description, lives in
 * remembered state and reaches the caller only through a callback. The NWC URI, seed, send input
 * and receive amount come in as arguments, so the caller must feed each edit back. Home balances
 * in millisats go through formatBalance, and the pages taking an explicit composer run through
 * callComposable with a null modifier falling back to Modifier.
 */
@file:JvmName("InvoiceScreens")

package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.feed.FeedMode
import app.feed.ModeTwo
import app.repo.BalanceUnit
import app.repo.WalletMode
import viewmodel.PaymentRecord
import viewmodel.WalletState

/*
 * The wallet screen's pages (WalletScaffoldContent picks one). Java callers reach them through
 * this file's class name, InvoiceScreens.
 */

/** "1,234 sats" or "0.00001234 BTC" for a balance in millisats. */
internal fun formatBalance(msats: Long, unit: BalanceUnit): String = when (unit) {
    // Integer division drops any sub-sat remainder, and %,d groups digits with the default
    // locale's separator: 1_234_567 msats becomes 1234, shown as "1,234 sats".
    BalanceUnit.SATS -> "%,d sats".format(msats / 1000)
    // The Long division to sats happens before the Double division, so sub-sat millisats are lost
    // first: 1_234_567 msats gives 1234, then 0.00001234, shown as "0.00001234 BTC".
    BalanceUnit.BTC -> "%.8f BTC".format(msats / 1000 / 100_000_000.0)
}

/**
 * The heading every page here starts with, so titles share one style and spacing.
 */
@Composable
private fun PageTitle(text: String) {
    Text(text, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(vertical = 16.dp))
}

/**
 * Every page's back action is a text button with the same label.
 */
@Composable
private fun BackButton(onBack: () -> Unit) {
    TextButton(onClick = onBack) { Text("Back") }
}

/** Where there is no wallet yet: a Spark wallet of one's own, or a wallet through NWC. */
@Composable
fun WalletModeChooser(onSpark: () -> Unit, onNwc: () -> Unit) {
    // No container is emitted here, so the caller's layout arranges the title and both buttons.
    PageTitle("Set up a wallet")
    Button(onClick = onSpark, modifier = Modifier.fillMaxWidth()) { Text("Spark wallet") }
    Spacer(Modifier.height(12.dp))
    OutlinedButton(onClick = onNwc, modifier = Modifier.fillMaxWidth()) { Text("Nostr Wallet Connect") }
}

/**
 * Emits its children straight into the caller's layout, with no Column of its own.
 */
@Composable
fun NwcSetupContent(
    walletState: WalletState,
    uri: String,
    relays: List<String>,
    setupState: FeedMode,
    onUriChange: (String) -> Unit,
    onConnect: () -> Unit,
    onScan: () -> Unit,
    onPaste: () -> Unit,
    onSparkSetup: () -> Unit,
    onBack: () -> Unit,
) {
    PageTitle("Nostr Wallet Connect")
    // The field shows uri exactly as passed in, so typing only shows up once the caller stores the
    // value from onUriChange and passes it back.
    OutlinedTextField(
        value = uri,
        onValueChange = onUriChange,
        label = { Text("nostr+walletconnect://…") },
        modifier = Modifier.fillMaxWidth(),
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onPaste) { Text("Paste") }
        TextButton(onClick = onScan) { Text("Scan") }
    }
    // Only a Failed state adds a line here, showing its message in the error colour.
    if (walletState is WalletState.Failed) {
        Text(walletState.message, color = MaterialTheme.colorScheme.error)
    }
    relays.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
    // Connect works only with a non-blank URI, while setupState is not a ModeTwo and the wallet is
    // not Connecting: "   " or a connection already in progress both disable it.
    Button(
        onClick = onConnect,
        enabled = uri.isNotBlank() && setupState !is ModeTwo && walletState !is WalletState.Connecting,
        modifier = Modifier.fillMaxWidth(),
    ) { Text("Connect") }
    TextButton(onClick = onSparkSetup) { Text("Use a Spark wallet instead") }
    BackButton(onBack)
}

/**
 * Offers the ways to get a wallet, with the last failure shown above them.
 */
@Composable
fun NwcConnectContent(
    walletState: WalletState,
    relays: List<String>,
    hasSigner: Boolean,
    onConnectWithSigner: () -> Unit,
    onNwcSetup: () -> Unit,
    onCreateSpark: () -> Unit,
    onRestore: () -> Unit,
    onBack: () -> Unit,
) {
    PageTitle("Connect a wallet")
    if (walletState is WalletState.Failed) {
        Text(walletState.message, color = MaterialTheme.colorScheme.error)
    }
    Button(onClick = onCreateSpark, modifier = Modifier.fillMaxWidth()) { Text("Create a new wallet") }
    OutlinedButton(onClick = onRestore, modifier = Modifier.fillMaxWidth()) { Text("Restore from recovery phrase") }
    OutlinedButton(onClick = onNwcSetup, modifier = Modifier.fillMaxWidth()) { Text("Paste an NWC connection") }
    // The key-based option appears only when the caller reports a signer.
    if (hasSigner) {
        OutlinedButton(onClick = onConnectWithSigner, modifier = Modifier.fillMaxWidth()) { Text("Connect with your key") }
    }
    relays.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
    BackButton(onBack)
}

/**
 * Shows the connection state, its status and error lines and its relays, and lets the user add a
 * relay or disconnect.
 */
@Composable
fun NwcStatusContent(
    status: String?,
    error: String?,
    walletState: WalletState,
    relays: List<String>,
    onRelayAdd: (String) -> Unit,
    onDisconnect: () -> Unit,
    onBack: () -> Unit,
) {
    // remember keeps the relay being typed across recompositions, but only while this page stays
    // in composition; the caller never sees it until Add relay is pressed.
    val relayInput = remember { mutableStateOf("") }
    PageTitle("Wallet connection")
    // Any WalletState other than the three named ones reads "Not connected".
    Text(
        when (walletState) {
            is WalletState.Connected -> "Connected"
            is WalletState.Connecting -> "Connecting…"
            is WalletState.Failed -> "Failed: ${walletState.message}"
            else -> "Not connected"
        }
    )
    if (status != null) Text(status, style = MaterialTheme.typography.bodySmall)
    if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
    relays.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
    OutlinedTextField(
        value = relayInput.value,
        onValueChange = { relayInput.value = it },
        label = { Text("Relay") },
        modifier = Modifier.fillMaxWidth(),
    )
    // The text goes out exactly as typed, with no trimming or blank check, and then the field is
    // cleared; pressing with an empty field calls onRelayAdd("").
    TextButton(onClick = {
        onRelayAdd(relayInput.value)
        relayInput.value = ""
    }) { Text("Add relay") }
    OutlinedButton(onClick = onDisconnect, modifier = Modifier.fillMaxWidth()) { Text("Disconnect") }
    BackButton(onBack)
}

/** The seed words to write down; "I wrote them down" finishes the backup. */
@Composable
fun SparkBackupContent(mnemonic: String, onDone: () -> Unit, hasNwcBackup: Boolean) {
    PageTitle("Recovery phrase")
    Text("Write these words down in order. They are the only way to restore this wallet.")
    Spacer(Modifier.height(12.dp))
    // Splitting on single spaces leaves empty pieces for runs of spaces, and the filter drops
    // them: "a  b " gives "1. a" and "2. b". Only the space character splits, so words joined by a
    // newline stay on one line.
    mnemonic.split(' ').filter { it.isNotEmpty() }.forEachIndexed { i, word ->
        Text("${i + 1}. $word", style = MaterialTheme.typography.bodyLarge)
    }
    // A short note appears under the words when an NWC backup exists.
    if (hasNwcBackup) Text("An NWC backup of this wallet exists.", style = MaterialTheme.typography.bodySmall)
    Spacer(Modifier.height(12.dp))
    Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("I wrote them down") }
}

@Composable
fun NwcExportContent(connectionString: String, onBack: () -> Unit) {
    PageTitle("NWC connection")
    Text(connectionString, style = MaterialTheme.typography.bodySmall)
    BackButton(onBack)
}

/**
 * onRestore takes no text, so the caller has to keep the latest entry it got through onInput.
 */
@Composable
fun RestoreStatusContent(
    status: String?,
    onRestore: () -> Unit,
    onReset: () -> Unit,
    onInput: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // Kept locally so the field can show typing at once, and mirrored to onInput on every change.
    val input = remember { mutableStateOf("") }
    Column(modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Restore wallet")
        // A null status reads as no restore in progress.
        Text(status ?: "No restore in progress")
        OutlinedTextField(
            value = input.value,
            onValueChange = {
                input.value = it
                onInput(it)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = onRestore, modifier = Modifier.fillMaxWidth()) { Text("Restore from backup") }
        OutlinedButton(onClick = onReset, modifier = Modifier.fillMaxWidth()) { Text("Reset wallet") }
        BackButton(onBack)
    }
}

/** The wallet's home: balance, actions, the backup banner, errors and the payment history. */
@JvmName("WalletContent")
@Composable
fun WalletHomeContent(
    balanceMsats: Long,
    walletMode: WalletMode,
    balanceUnit: BalanceUnit,
    showBackupBanner: Boolean,
    backupAcknowledged: Boolean,
    isSeedShown: Boolean,
    hasNwcBackup: Boolean,
    onSend: () -> Unit,
    onReceive: () -> Unit,
    onOptions: () -> Unit,
    onSettings: () -> Unit,
    onBackup: () -> Unit,
    onDismissBanner: () -> Unit,
    onRefresh: () -> Unit,
    errorMessage: String?,
    onClearError: () -> Unit,
    payments: List<PaymentRecord>,
    onPayment: (PaymentRecord) -> Unit,
    lightningAddress: String?,
    npub: String?,
    modifier: Modifier,
) {
    // The whole page scrolls as one column, so the payment list scrolls together with the balance
    // and buttons.
    Column(
        modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // padding comes before clickable, so only the text, not the 24 dp around it, triggers
        // onRefresh.
        Text(formatBalance(balanceMsats, balanceUnit), style = MaterialTheme.typography.headlineLarge,
            modifier = Modifier.padding(vertical = 24.dp).clickable(onClick = onRefresh))
        // The mode is shown by its enum constant name.
        Text(walletMode.name, style = MaterialTheme.typography.labelSmall)
        if (lightningAddress != null) Text(lightningAddress, style = MaterialTheme.typography.bodySmall)
        // Only showBackupBanner decides whether the banner shows; Back up and Later hand off to
        // onBackup and onDismissBanner.
        if (showBackupBanner) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Back up your recovery phrase", modifier = Modifier.weight(1f))
                TextButton(onClick = onBackup) { Text("Back up") }
                TextButton(onClick = onDismissBanner) { Text("Later") }
            }
        }
        // A non-null error gets a row with a Dismiss button, and clearing it is up to
        // onClearError.
        if (errorMessage != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(errorMessage, color = MaterialTheme.colorScheme.error, modifier = Modifier.weight(1f))
                TextButton(onClick = onClearError) { Text("Dismiss") }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 12.dp)) {
            Button(onClick = onSend) { Text("Send") }
            Button(onClick = onReceive) { Text("Receive") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onOptions) { Text("Options") }
            TextButton(onClick = onSettings) { Text("Settings") }
        }
        // An empty list shows a placeholder line; nothing stops the loop below from drawing no
        // rows.
        if (payments.isEmpty()) {
            Text("No payments yet", style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 24.dp))
        }
        // Every payment is composed at once inside the scrolling column; tapping a row passes that
        // PaymentRecord to onPayment.
        payments.forEach { payment ->
            Row(
                Modifier.fillMaxWidth().clickable { onPayment(payment) }.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // A payment without a description is labelled by its type.
                Text(payment.description ?: payment.type, modifier = Modifier.weight(1f))
                // Amounts use the same unit as the balance, so sub-sat millisats are dropped here
                // too.
                Text(formatBalance(payment.amountMsats, balanceUnit))
            }
        }
    }
}

@Composable
fun ScanContent(onResult: (String) -> Unit, modifier: Modifier) {
    val input = remember { mutableStateOf("") }
    Column(modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Scan")
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            label = { Text("Invoice, address or connection string") },
            modifier = Modifier.fillMaxWidth(),
        )
        // The text is trimmed before it goes out, so "  lnbc1 " becomes "lnbc1"; a blank field
        // disables the button, so onResult never gets an empty string.
        Button(onClick = { onResult(input.value.trim()) }, enabled = input.value.isNotBlank()) { Text("Use") }
    }
}

@Composable
fun WalletSettingsContent(
    walletMode: WalletMode,
    balanceUnit: BalanceUnit,
    onBalanceUnit: (BalanceUnit) -> Unit,
    errorMessage: String?,
    isBusy: Boolean,
    onBack: () -> Unit,
    onBackup: () -> Unit,
    onRestoreFromSeed: () -> Unit,
    onNwcExport: () -> Unit,
    onSparkBackup: () -> Unit,
    onDisconnect: () -> Unit,
    onReset: () -> Unit,
    onShowSeed: (() -> Unit)?,
    savedConnections: List<String>,
    autoBackupEnabled: Boolean,
    sparkInfo: String?,
    isReadOnly: Boolean,
    hasNwcBackup: Boolean,
    onToggleAutoBackup: () -> Unit,
    onRefreshSparkInfo: () -> Unit,
    sparkAddress: String?,
    lightningAddress: String?,
    network: String,
    backupRelays: List<String>,
    modifier: Modifier,
) {
    // The settings column scrolls, since the Spark section can grow with its info lines and backup
    // relays.
    Column(modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
        PageTitle("Wallet settings")
        Text("Mode: ${walletMode.name}  ·  Network: $network")
        if (errorMessage != null) Text(errorMessage, color = MaterialTheme.colorScheme.error)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Balance unit", modifier = Modifier.weight(1f))
            // There is one button per BalanceUnit entry; the current unit's button is disabled, so
            // onBalanceUnit only ever gets a different unit.
            BalanceUnit.entries.forEach { unit ->
                TextButton(onClick = { onBalanceUnit(unit) }, enabled = unit != balanceUnit) { Text(unit.name) }
            }
        }
        // Only a SPARK wallet shows its info, addresses, recovery phrase, automatic backup switch
        // and relays.
        if (walletMode == WalletMode.SPARK) {
            if (sparkInfo != null) Text(sparkInfo, style = MaterialTheme.typography.bodySmall)
            if (sparkAddress != null) Text(sparkAddress, style = MaterialTheme.typography.bodySmall)
            if (lightningAddress != null) Text(lightningAddress, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onRefreshSparkInfo) { Text("Refresh wallet info") }
            TextButton(onClick = onSparkBackup) { Text("Recovery phrase") }
            // The Show seed button appears only when the caller passes a callback.
            if (onShowSeed != null) TextButton(onClick = onShowSeed) { Text("Show seed") }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Automatic relay backup", modifier = Modifier.weight(1f))
                // The new checked value is dropped and onToggleAutoBackup is called, so the caller
                // flips the setting and passes back autoBackupEnabled; in read-only mode the
                // switch is disabled.
                Switch(checked = autoBackupEnabled, onCheckedChange = { onToggleAutoBackup() }, enabled = !isReadOnly)
            }
            backupRelays.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            TextButton(onClick = onBackup) { Text("Backup") }
        }
        // Only an NWC wallet lists saved connections; any other mode, NONE included, shows neither
        // the Spark section nor this one.
        if (walletMode == WalletMode.NWC) {
            // Each saved connection is cut at its first '?', so the query part is hidden; a string
            // without '?' is shown whole.
            savedConnections.forEach { Text(it.substringBefore('?'), style = MaterialTheme.typography.bodySmall) }
            TextButton(onClick = onNwcExport) { Text(if (hasNwcBackup) "NWC connection (backed up)" else "NWC connection") }
        }
        TextButton(onClick = onRestoreFromSeed) { Text("Restore from recovery phrase") }
        // Disconnect and reset are disabled while isBusy is set, so neither can start during
        // another operation.
        TextButton(onClick = onDisconnect, enabled = !isBusy) { Text("Disconnect") }
        TextButton(onClick = onReset, enabled = !isBusy) { Text("Reset wallet", color = MaterialTheme.colorScheme.error) }
        BackButton(onBack)
    }
}

@Composable
fun BackupContent(
    backupEnabled: Boolean,
    isBackingUp: Boolean,
    isBusy: Boolean,
    backupStatus: String?,
    hasRemoteBackup: Boolean,
    onBackupEnabled: (Boolean) -> Unit,
    onBackupRelay: (String) -> Unit,
    onBackupNow: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // The relay being typed is local, as on the status page, and only reaches the caller through
    // Add relay.
    val relay = remember { mutableStateOf("") }
    Column(modifier.padding(horizontal = 16.dp)) {
        PageTitle("Wallet backup")
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Back up to relays", modifier = Modifier.weight(1f))
            // Unlike the settings toggle, this switch hands the new value straight to
            // onBackupEnabled.
            Switch(checked = backupEnabled, onCheckedChange = onBackupEnabled)
        }
        if (backupStatus != null) Text(backupStatus)
        if (hasRemoteBackup) Text("A backup is stored on your relays", style = MaterialTheme.typography.bodySmall)
        OutlinedTextField(
            value = relay.value,
            onValueChange = { relay.value = it },
            label = { Text("Backup relay") },
            modifier = Modifier.fillMaxWidth(),
        )
        // As on the status page, the text is sent untrimmed even when empty, then cleared.
        TextButton(onClick = {
            onBackupRelay(relay.value)
            relay.value = ""
        }) { Text("Add relay") }
        // A backup can start only when backup is on, none is running and the wallet is not busy;
        // while one runs the label reads "Backing up…".
        Button(onClick = onBackupNow, enabled = backupEnabled && !isBackingUp && !isBusy) {
            Text(if (isBackingUp) "Backing up…" else "Back up now")
        }
        BackButton(onBack)
    }
}

@Composable
fun WalletErrorContent(message: String, modifier: Modifier) {
    Column(modifier.padding(16.dp)) {
        Text(message, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * The phrase is held by the caller: seedInput is shown as given and each edit goes out through
 * onSeedInputChange.
 */
@Composable
fun RestoreFromSeedContent(
    seedInput: String,
    onSeedInputChange: (String) -> Unit,
    onRestore: () -> Unit,
    onBack: () -> Unit,
    walletMode: WalletMode,
    hasNwcBackup: Boolean,
    modifier: Modifier,
) {
    Column(modifier.padding(horizontal = 16.dp)) {
        PageTitle("Restore from recovery phrase")
        // A warning appears whenever any wallet mode other than NONE is set up.
        if (walletMode != WalletMode.NONE) {
            Text("This replaces the current ${walletMode.name} wallet.", style = MaterialTheme.typography.bodySmall)
        }
        OutlinedTextField(
            value = seedInput,
            onValueChange = onSeedInputChange,
            label = { Text("12 or 24 words") },
            modifier = Modifier.fillMaxWidth(),
        )
        if (hasNwcBackup) Text("An NWC backup exists for this account.", style = MaterialTheme.typography.bodySmall)
        // Only a blank phrase disables Restore; the word count that the label asks for is not
        // checked here.
        Button(onClick = onRestore, enabled = seedInput.isNotBlank()) { Text("Restore") }
        BackButton(onBack)
    }
}

/**
 * A null payment leaves only the title and the back button.
 */
@Composable
fun PaymentDetailsContent(payment: PaymentRecord?, onBack: () -> Unit, onCopy: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(horizontal = 16.dp)) {
        PageTitle("Payment")
        if (payment != null) {
            Text(payment.description ?: payment.type)
            // Always in sats, whatever unit the balance uses, with integer division and no digit
            // grouping: 1_500 msats shows "1 sats".
            Text("${payment.amountMsats / 1000} sats")
            // The fee line appears only for a positive fee, so a fee under 1000 msats still shows
            // as "Fee: 0 sats".
            if (payment.feeMsats > 0) Text("Fee: ${payment.feeMsats / 1000} sats")
            Text("Status: ${payment.status}")
            Text(payment.paymentHash, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onCopy) { Text("Copy") }
        }
        BackButton(onBack)
    }
}

/**
 * The backup page as the design preview shows it (a sample phrase), drawn with the caller's
 * composer ([changed] as its change flags).
 */
fun previewBackupScreen(changed: Int, composer: androidx.compose.runtime.Composer) {
    // A fresh composable lambda instance is built on every call and invoked at once with the
    // caller's composer and flags, drawing the backup page with a fixed sample phrase, a no-op
    // onDone and no NWC backup.
    androidx.compose.runtime.internal.composableLambdaInstance(-1408121376, false) @Composable {
        Column(Modifier.padding(16.dp)) {
            SparkBackupContent(
                "abandon ability able about above absent absorb abstract absurd abuse access accident",
                {},
                false,
            )
        }
    }.invoke(composer, changed)
}

/**
 * The restore screen's status with an explicit composer, under the name app.ui2.DispatchLambda's
 * default kind calls it by (its compiled body is not in the tree): it shows [result], and a back
 * button ([onBack]), an open button ([onNavigate]), a share button (hands [result] to [onShare])
 * and a refresh button ([onRefresh]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RestoreBackupStatus(
    result: app.feed.SearchResult,
    onBack: Function0<*>,
    onNavigate: Function0<*>,
    onShare: Function1<*, *>,
    onRefresh: Function0<*>,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = joins.compose.callComposable(composer) {
    // The unchecked cast lets result be passed to onShare, whose star-projected parameter type
    // Kotlin would not let it be called with directly.
    val share = onShare as (Any?) -> Any?
    Column(modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Restore wallet")
        // The result is shown through its toString.
        Text(result.toString())
        // The declared Function0 callbacks are wrapped in lambdas, because Button's onClick needs
        // a () -> Unit.
        Button(onClick = { onNavigate.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Open") }
        OutlinedButton(onClick = { share(result) }, modifier = Modifier.fillMaxWidth()) { Text("Share") }
        OutlinedButton(onClick = { onRefresh.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Refresh") }
        BackButton { onBack.invoke() }
    }
}

/*
 * The send and receive sheets' pages, with an explicit composer, under the names and in the
 * argument order that SheetContent calls them by (index 0: the send flow, else the receive flow).
 * [modifier] null is the default.
 */

/** The send flow's first page: an invoice or lightning address to pay ([input]), [error] under it. */
@Suppress("UNUSED_PARAMETER")
fun sendForm(
    input: String,
    error: String,
    walletMode: WalletMode,
    onInputChange: (String) -> Unit,
    onContinue: () -> Unit,
    onManualEntry: () -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = joins.compose.callComposable(composer) {
    // A null modifier falls back to a plain Modifier; the same fallback is used on every sheet
    // page below.
    Column((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Send")
        OutlinedTextField(
            value = input,
            onValueChange = onInputChange,
            label = { Text("Invoice or lightning address") },
            modifier = Modifier.fillMaxWidth(),
        )
        // An empty error string shows nothing; a non-empty one shows in the error colour.
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
        Button(onClick = onContinue, enabled = input.isNotBlank(), modifier = Modifier.fillMaxWidth()) { Text("Continue") }
    }
}

/** The amount to send to a lightning [address]: [amount] typed so far, in sats. */
@Suppress("UNUSED_PARAMETER")
fun SendToAddress(
    address: String,
    amount: String,
    error: String,
    hideBalance: Boolean,
    onDigit: (String) -> Unit,
    onBackspace: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = joins.compose.callComposable(composer) {
    Column((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Send to $address")
        // An empty amount reads "0 sats"; any other text is shown as typed.
        Text(if (amount.isEmpty()) "0 sats" else "$amount sats", style = MaterialTheme.typography.headlineMedium)
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
        // Three rows of three keys for 1 to 9, then a row with 0 and Delete; each key hands its
        // digit to onDigit as a Char.
        for (row in listOf("123", "456", "789")) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (digit in row) TextButton(onClick = { (onDigit as (Any?) -> Any?)(digit) }) { Text(digit.toString()) }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { (onDigit as (Any?) -> Any?)('0') }) { Text("0") }
            TextButton(onClick = onBackspace) { Text("Delete") }
        }
        // Continue is enabled for any non-empty amount, "0" included.
        Button(onClick = onContinue, enabled = amount.isNotEmpty(), modifier = Modifier.fillMaxWidth()) { Text("Continue") }
    }
}

/** The invoice to pay, its amount and description, the fee estimate ([fee]) and the wallet. */
@Suppress("UNUSED_PARAMETER")
fun confirmPayment(
    invoice: String,
    amountSats: Long?,
    description: String?,
    fee: Any?,
    walletLabel: String,
    onPay: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = joins.compose.callComposable(composer) {
    Column((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Confirm payment")
        // A null amount is an invoice with no fixed amount and reads "Any amount"; otherwise sats
        // are grouped by locale, so 21000 reads "21,000 sats".
        Text(if (amountSats != null) "%,d sats".format(amountSats) else "Any amount", style = MaterialTheme.typography.headlineMedium)
        if (!description.isNullOrEmpty()) Text(description)
        // The fee line shows only when fee is an app.feed.FeeEstimated; any other value, null
        // included, shows nothing.
        if (fee is app.feed.FeeEstimated) Text("Fee: ${fee.feeSats} sats")
        Text("From: $walletLabel", style = MaterialTheme.typography.bodySmall)
        // Long invoices are cut to two lines here; the full string is not shown on this page.
        Text(invoice, style = MaterialTheme.typography.bodySmall, maxLines = 2)
        Button(onClick = onPay, modifier = Modifier.fillMaxWidth()) { Text("Pay") }
        OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
    }
}

/**
 * There are no buttons on this page, so leaving it is up to the caller once the payment settles.
 */
@Suppress("UNUSED_PARAMETER")
fun showSendingPayment(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    joins.compose.callComposable(composer) {
        Column((modifier ?: Modifier).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            PageTitle("Sending payment...")
        }
    }

/** The send's outcome: [message], and a done button. */
@Suppress("UNUSED_PARAMETER")
fun statusMessage(
    success: Boolean,
    message: String,
    onDone: () -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = joins.compose.callComposable(composer) {
    Column((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // success picks both the title and whether the message uses the error colour.
        PageTitle(if (success) "Sent" else "Failed")
        Text(message, color = if (success) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error)
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Done") }
    }
}

/**
 * The receive flow's first page: the amount in sats ([amount]) and a description; [onCreate]
 * takes the amount (Long), the description and the expiry in seconds (Int). [message] is the
 * last failure's.
 */
@Suppress("UNUSED_PARAMETER")
fun receiveForm(
    amount: String,
    hideBalance: Boolean,
    message: String,
    onAmountChange: (String) -> Unit,
    onCreate: (Any?, Any?, Any?) -> Any?,
    modifier: Modifier?,
    extra: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = joins.compose.callComposable(composer) {
    // The description is local to this page and only leaves it through onCreate, while the amount
    // is held by the caller.
    val description = remember { mutableStateOf("") }
    Column((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Receive")
        OutlinedTextField(
            value = amount,
            onValueChange = { typed -> onAmountChange(typed.filter { it.isDigit() }) },
            label = { Text("Amount (sats)") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = description.value,
            onValueChange = { description.value = it },
            label = { Text("Description") },
            modifier = Modifier.fillMaxWidth(),
        )
        if (message.isNotEmpty()) Text(message, color = MaterialTheme.colorScheme.error)
        // onCreate gets the amount as a Long (0 if it does not parse), the description and a fixed
        // expiry of 3600 seconds. The button is disabled for "", "0" or digits too long for a
        // Long, because each of these parses to 0 or null.
        Button(
            onClick = { onCreate(amount.toLongOrNull() ?: 0L, description.value, 3600) },
            enabled = (amount.toLongOrNull() ?: 0L) > 0,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Create invoice") }
    }
}

/** The [invoice] made for [amountSats] (as a QR code and as text), waiting for its payment. */
@Suppress("UNUSED_PARAMETER")
fun showInvoice(
    invoice: String,
    amountSats: Long,
    onDone: () -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = joins.compose.callComposable(composer) {
    // The clipboard is read during composition, as a CompositionLocal must be, and then captured
    // by the Copy button.
    val clipboard = androidx.compose.ui.platform.LocalClipboardManager.current
    Column((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PageTitle("Invoice")
        Text("%,d sats".format(amountSats), style = MaterialTheme.typography.headlineMedium)
        // Keyed on the invoice, so the QR code is encoded again only when the invoice changes, not
        // on every recomposition.
        val qr = remember(invoice) { app.ui.encodeQrCode(invoice) }
        androidx.compose.foundation.Image(qr.asImageBitmap(), androidx.compose.ui.res.stringResource(de.rtard.wisp.R.string.cd_qr_code), Modifier.size(240.dp))
        Text(invoice, style = MaterialTheme.typography.bodySmall)
        // Copy puts the full invoice text on the clipboard.
        OutlinedButton(onClick = { clipboard.setText(androidx.compose.ui.text.AnnotatedString(invoice)) }, modifier = Modifier.fillMaxWidth()) { Text("Copy") }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Done") }
    }
}

/** A payment of [amountSats] came in for the invoice. */
@Suppress("UNUSED_PARAMETER")
fun paymentReceived(amountSats: Long, onDone: () -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    joins.compose.callComposable(composer) {
        // Shows the received amount grouped by locale, and Done hands control back through onDone.
        Column((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            PageTitle("Payment received")
            Text("%,d sats".format(amountSats), style = MaterialTheme.typography.headlineMedium)
            Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Done") }
        }
    }
