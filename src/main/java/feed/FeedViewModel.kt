package feed

/** The app's main view model under the name some screens import it by. */
typealias FeedViewModel = app.feed.FeedViewModel4
