package viewmodel

/** The engagement the trending feed ranks by: app.feed.ChatRole under app.wallet.ui.ActionHandler's name. */
typealias TrendingMode = app.feed.ChatRole
