package app.feed

/** app.wallet.ui.FeedContent's name for the trending feed's second choice (see [RelayActionMode]). */
typealias TrendingSort = RelayActionMode
