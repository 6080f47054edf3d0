package app.feed

import app.base.Encoding
import app.nostr2.Nip19Entity

/** A search text that held a bech32 Nostr id (npub, nprofile, note, nevent, naddr), decoded. */
data class NostrEntityQuery(val entity: Nip19Entity) : Encoding()

/** The search screens' name for a decoded-id query. */
typealias EntityState = NostrEntityQuery
