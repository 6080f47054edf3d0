package app.wallet.ui

/**
 * The notification filter chips' click (app.ui2.WalletContentSlot kind 12 builds it as
 * MutableState2(settings, 0, selection)): WalletScreenCallbacks kind 0, which takes the same
 * (settings, kind, selected filters) and picks that one filter.
 */
typealias MutableState2 = WalletScreenCallbacks
