package app.nostr2

/** A follow set (kind 30000 list: name, members, dTag) as the list screens name it. */
typealias ActiveSubscription = app.repo.SerializableFollowSet
