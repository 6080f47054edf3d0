package viewmodel

/** The trending feed's second choice: app.feed.TrendingSort (RelayActionMode) under app.wallet.ui.ActionHandler's name. */
typealias TrendType = app.feed.RelayActionMode
