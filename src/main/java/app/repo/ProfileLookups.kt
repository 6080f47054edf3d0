package app.repo

import app.nostr2.ProfileData

/** The cached profile of [pubkey], or null (the live chat header's author lookup). */
fun EventRepository2.D(pubkey: String): ProfileData? = getProfileData(pubkey)
