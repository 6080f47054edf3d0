package viewdata

import app.nostr2.ProfileData
import app.repo.EventRepository2

/** The event repository, as the people rows name it: it finds a pubkey's profile. */
typealias ProfileLookup = EventRepository2

/** The profile of [pubkey], or null while none is known. */
fun EventRepository2.find(pubkey: String): ProfileData? = getProfileData(pubkey)
