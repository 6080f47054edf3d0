package app.repo

/** The entry app.ui.DetailScreens.DetailScreen shows (ActionHandler's branch 12). */
class DetailEntry(val title: String, val body: String)
