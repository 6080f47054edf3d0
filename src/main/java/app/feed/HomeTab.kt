package app.feed

/** The home screen's feed tabs, under the name the tab row's click action gives them. */
typealias HomeTab = feed.HomeTab
