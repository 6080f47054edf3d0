package app.repo

import app.nostr2.ProfileData

/** A profile offered for picking (a mention or a follow suggestion), and whether it is picked. */
data class Candidate(
    val profile: ProfileData,
    val selected: Boolean = false
) {
    val pubkey: String get() = profile.pubkey
}
