package app.feed

/** An entry of the wallet's network menu (app.wallet.ui.NetworkMenuContent): a network. */
typealias MenuOption = vallazo.Network
