package app.feed

/**
 * The wallet screen's view model under the name the wallet backup and invoice code uses: its
 * callers reach the page stack, wallet mode, restore job and wallet settings of [WalletViewModel],
 * and no file creates a BackupManager of its own (the navigation graph hands the one
 * WalletViewModel around).
 */
typealias BackupManager = WalletViewModel
