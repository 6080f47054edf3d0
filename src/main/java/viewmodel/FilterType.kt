package viewmodel

/** What the explore (trending) state lists, notes or users: app.feed.FeedSource under app.wallet.ui.ActionHandler's name. */
typealias FilterType = app.feed.FeedSource
