package app.lists

/** A modal bottom sheet's state (material3 SheetState), under the name app.ui.FeedStyle gives it. */
typealias FeedStyle = app.ui.FeedStyle
