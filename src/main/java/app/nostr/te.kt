package app.nostr

import app.nostr2.AddressPointer
import app.nostr2.EventPointer
import app.nostr2.Nip19Entity
import app.nostr2.Nip19Pointer

/** The app's navigation routes of what a NIP-19 reference points at. */
object te {
    /**
     * The route that opens [entity]: a profile ("profile/<pubkey>"), a note ("thread/<id>") or an
     * article ("article/<kind>/<author>/<d tag>"); null for an address without kind or author.
     */
    @JvmStatic
    fun j(entity: Nip19Entity): String? = when (entity) {
        is Nip19Pointer -> "profile/" + entity.pubkey
        is EventPointer -> "thread/" + entity.eventId
        is AddressPointer ->
            if (entity.kind != null && entity.author != null) "article/" + entity.kind + "/" + entity.author + "/" + entity.dTag else null
    }
}
