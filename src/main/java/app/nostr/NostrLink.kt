package app.nostr

import app.nostr2.AddressPointer
import app.nostr2.Nip19Entity
import app.nostr2.Nip19Pointer

/** A nostr: link, as the root's deep-link handling (toRoute) names it. */
typealias NostrLink = Nip19Entity

/** The profile's public key (hex). */
val Nip19Pointer.pubkeyHex: String
    get() = pubkey

/** The author's public key (hex) of an addressable event's link, when the link names one. */
val AddressPointer.pubkeyHex: String?
    get() = author
