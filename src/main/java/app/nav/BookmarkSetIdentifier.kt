package app.nav

import app.nostr2.BookmarkSet

/** A bookmark set's route identifier is its d tag, as for the other addressable sets. */
internal val BookmarkSet.identifier: String get() = dTag
