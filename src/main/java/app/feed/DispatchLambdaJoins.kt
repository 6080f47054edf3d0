package app.feed

import app.base.MatchTarget
import app.nostr2.NostrEvent
import app.nostr2.ProfileData

// What DispatchLambda's kinds call under other names.

/** The hex id or pubkey a direct match looks for. */
val HexString.target: String get() = hex

/** A direct match that found the event [directEvent]; [navRoute] opens it. */
fun DirectMatch(target: MatchTarget, isLoading: Boolean, pubkey: String?, directEvent: NostrEvent?, navRoute: String?): DirectMatch =
    DirectMatch(target, isLoading, pubkey, event = directEvent, route = navRoute)

/** A direct match that found the profile [profile]; [navRoute] opens it. */
fun DirectMatch(target: MatchTarget, isLoading: Boolean, pubkey: String?, profile: ProfileData?, navRoute: String?): DirectMatch =
    DirectMatch(target, isLoading, pubkey, profile = profile, route = navRoute)
