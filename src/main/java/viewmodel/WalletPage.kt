package viewmodel

import app.feed.WalletEvent

/**
 * The pages of the wallet screen (WalletScaffoldContent shows one of them). A page is a
 * [WalletEvent], so the wallet view model's page stack holds it: opening a page pushes it, back
 * pops it, and the last one is shown.
 */
sealed class WalletPage : WalletEvent() {
    /** Balance, send/receive actions and the payment history. */
    object Home : WalletPage()

    /** Paste or scan a Nostr Wallet Connect string. */
    object NwcSetup : WalletPage()

    /** Connect with the account's own key (signer) or pick another way to set a wallet up. */
    object NwcConnect : WalletPage()

    /** The NWC connection's state and relays. */
    object NwcStatus : WalletPage()

    /** The Spark wallet's seed words to write down. */
    data class SparkBackup(val mnemonic: String) : WalletPage()

    /** The NWC connection string to copy elsewhere. */
    data class NwcExport(val connectionString: String) : WalletPage()

    object Scan : WalletPage()
    object Send : WalletPage()
    object SendAmount : WalletPage()
    object SendConfirm : WalletPage()
    object Sending : WalletPage()
    object SendResult : WalletPage()
    object ReceiveAmount : WalletPage()
    object ReceiveInvoice : WalletPage()
    object ReceiveSuccess : WalletPage()

    /** The options sheet over the home page (retry, switch to NWC, restore, reset). */
    object Options : WalletPage()
    object Settings : WalletPage()
    object Backup : WalletPage()
    object Error : WalletPage()
    object RestoreFromSeed : WalletPage()
    object PaymentDetails : WalletPage()

    /** A wallet restore from a relay backup in progress (or waiting for the user's input). */
    object RestoreStatus : WalletPage()
}
