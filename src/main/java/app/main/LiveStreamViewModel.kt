package app.main

/**
 * The live stream screen's view model (NIP-53) under the name the live_stream route, its stream
 * action and sheet and NostrCoroutine's chat reaction use: app.feed.WalletViewModel2. It is the one
 * the stream code around sets up and fills (RelaySyncContinuation kind 3, the route's loading
 * effect: host, d tag, the live-stream store, pool, the stream's subscription and the collectors
 * of its chat, zap total and activity) and the one the stream screen's restart
 * (app.wallet.ui.ScreenContentLambda2) hands to the screen.
 */
typealias LiveStreamViewModel = app.feed.WalletViewModel2
