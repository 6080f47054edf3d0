package app.nostr2

/**
 * A profile (kind 0 metadata), under the name the wallet/onboarding content slots use
 * (WalletContentSlot: the follow suggestions' rows, the live chat's author lookup).
 */
typealias NostrProfile = ProfileData

/** The profile's key (its first field in the compiled code): the selected sets hold these. */
val ProfileData.a: String get() = pubkey

/** The name shown for the profile: display name, else name, else the shortened npub. */
fun ProfileData.a(): String = preferredName

/** An interest set's hashtags (its field c in the compiled code). */
val EventTag.c: Set<String> get() = hashtags
