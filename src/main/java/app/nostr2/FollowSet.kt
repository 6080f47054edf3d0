package app.nostr2

/** A follow set (kind 30000): its name and members, as the app keeps it. */
typealias FollowSet = app.repo.SerializableFollowSet
