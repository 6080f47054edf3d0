package app.model

/** A hashtag set is an interest set (kind 30015): its d tag as identifier, and its hashtags. */
typealias HashtagSet = app.nostr2.EventTag
