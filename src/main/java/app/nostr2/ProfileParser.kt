package app.nostr2

/** The collectors' name for the kind-0 profile parser: ProfileData's companion (ProfileData.parse). */
typealias ProfileParser = ProfileData
