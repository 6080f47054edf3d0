package app.nostr2

/** An interest set (kind 30015: its d tag, title and hashtags), under the name the hashtag screen imports (see app.model.HashtagSet). */
typealias HashtagSet = EventTag
