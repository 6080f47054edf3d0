package app.model

/** A profile (kind 0) as the route screens read it: the app's parsed profile. */
typealias Profile = app.nostr2.ProfileData
