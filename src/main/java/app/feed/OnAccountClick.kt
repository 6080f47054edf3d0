package app.feed

/** The home feed's mode as the navigation's actions set it (FeedController.setMode). */
typealias OnAccountClick = FeedType
