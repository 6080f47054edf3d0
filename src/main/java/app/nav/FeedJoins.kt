package app.nav

import app.relay.RelayEntry
import app.repo.ContactRepository
import app.repo.ExtendedNetworkCache
import app.nostr2.FollowEntry

/** The relays asked when a relay list is empty: the app's default relay setting. */
val RelayEntry.Companion.DEFAULTS: List<String> get() = RelayEntry.defaultRelays

/** The follows the extended network was computed from (its first degree). */
val ExtendedNetworkCache.computedFromFollows: Set<String> get() = firstDegreePubkeys

/** The account's follows, one entry per followed pubkey. */
fun ContactRepository.follows(): List<FollowEntry> = entries()
