package groups

/** The relay group view model (app.feed.GroupViewModel), under the name the group screens import. */
typealias GroupViewModel = app.feed.GroupViewModel
