package app.feed

/**
 * app.wallet.ui.FeedContent's names for the feed's loading steps: the feed shows a skeleton until
 * the loading is done ([InitLoadingState.Done]).
 */
typealias LoadState = InitLoadingState

typealias LoadFinished = InitLoadingState.Done
