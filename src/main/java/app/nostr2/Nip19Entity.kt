package app.nostr2

/** What a NIP-19 text (npub, nprofile, note, nevent, naddr) points at. */
sealed interface Nip19Entity

/** A profile: npub or nprofile. */
data class Nip19Pointer(val pubkey: String, val relays: List<String> = emptyList()) : Nip19Entity

/** An event: note or nevent. */
data class EventPointer(
    val eventId: String,
    val relays: List<String> = emptyList(),
    val author: String? = null,
    val kind: Int? = null,
) : Nip19Entity

/** An addressable event: naddr. */
data class AddressPointer(
    val dTag: String,
    val relays: List<String> = emptyList(),
    val author: String? = null,
    val kind: Int? = null,
) : Nip19Entity
