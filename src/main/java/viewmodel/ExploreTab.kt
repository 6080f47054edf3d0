package viewmodel

/** The feed shown, read by app.wallet.ui.ActionHandler as the explore state's tab: app.feed.FeedType. */
typealias ExploreTab = app.feed.FeedType
