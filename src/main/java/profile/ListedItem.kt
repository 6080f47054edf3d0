package profile

/** A bookmark set (kind 30003), as the bookmark set list's rows name it (app.nav.GroupListLambda kind 1). */
typealias ListedItem = app.nostr2.BookmarkSet
