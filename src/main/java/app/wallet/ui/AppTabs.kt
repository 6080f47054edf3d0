package app.wallet.ui

/** The people/notes choice of the search chips is the search scope. */
typealias AppTabs = app.feed.NoteScope
