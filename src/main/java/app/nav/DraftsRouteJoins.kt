package app.nav

import app.nostr2.ProfileData
import app.repo.EventRepository2
import kotlinx.coroutines.flow.StateFlow

/** The drafts route's names for the event repository's profile members. */
val EventRepository2.profileRevision: StateFlow<Int> get() = profileVersion

fun EventRepository2.profileOf(pubkey: String): ProfileData? = getProfileData(pubkey)
