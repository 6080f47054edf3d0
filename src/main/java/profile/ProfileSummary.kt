package profile

import app.nostr2.ProfileData

/** A profile's metadata, as the people rows name it. */
typealias ProfileSummary = ProfileData

/** The profile's picture URL. */
val ProfileData.imageUrl: String? get() = picture
