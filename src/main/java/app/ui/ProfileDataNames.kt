package app.ui

import app.nostr2.ProfileData

// A profile's names as the follow list rows read them.

/** The profile's user name (its "name" field), shown as "@name". */
val ProfileData.username: String? get() = name

/** The profile's internet identifier (NIP-05), shown when it has no user name. */
val ProfileData.identifier: String? get() = nip05
