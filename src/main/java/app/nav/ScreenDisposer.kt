package app.nav

/** The routes' DisposableEffect results under the name FeedCallback uses: app.feed.ScreenDisposer's kinds. */
internal typealias ScreenDisposer = app.feed.ScreenDisposer
