package app.wallet

/**
 * The feed list's live row (WalletLazyList: LiveNowContent(appState, liveBanner, liveStreams, 6)):
 * the first commit's WalletContentSlot, whose kind 6 draws the live streams of a State<List> with
 * the view model's repository and opens one through the Function3 (host, d tag, relay hint).
 */
typealias LiveNowContent = app.ui2.WalletContentSlot
