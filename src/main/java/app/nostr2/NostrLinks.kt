package app.nostr2

/*
 * A nostr: link (NIP-19 entity) as the root's deep-link handling names it: a profile (npub,
 * nprofile), an event (note, nevent) or an addressable event (naddr).
 */

/** A profile link. */
typealias ProfileLink = Nip19Pointer

/** An event link. */
typealias EventLink = EventPointer

/** An addressable event's link. */
typealias AddressLink = AddressPointer

/** Reads a link text ("nostr:npub1...", "naddr1...") into its entity; null when it is none. */
object NostrLinkParser {
    @JvmStatic
    fun parse(text: String): Nip19Entity? = Bech32.decodeEntity(text)
}
