package data

import app.nostr2.ProfileData

/** One row of a follow or follower list: the profile shown and whether the user follows it. */
data class FollowEntry(
    val profile: ProfileData,
    val following: Boolean
)
