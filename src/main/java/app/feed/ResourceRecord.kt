package app.feed

import app.nostr2.NostrEvent

/** The profile view model keeps the profile's records (metadata, reposts, mutes, bookmarks, lists, zaps) as events. */
typealias ResourceRecord = NostrEvent
