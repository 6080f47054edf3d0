package app.nostr

/** A profile (kind 0 metadata) under the name the "drafts" route reads it by. */
typealias ProfileInfo = app.nostr2.ProfileData
