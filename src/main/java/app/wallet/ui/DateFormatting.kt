package app.wallet.ui

/** WalletScreenCallbacks' name for the wallet UI's shared date formats. */
typealias DateFormatting = DateFormats
