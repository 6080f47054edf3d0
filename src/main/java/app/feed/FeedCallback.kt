package app.feed

/**
 * The view model's one-argument callbacks under the package the profile screen
 * (app.nav.LoginScreenComposable: follow 4 and 7, unfollow 5, the screen's effect 6) imports them from.
 */
typealias FeedCallback = app.nav.FeedCallback
