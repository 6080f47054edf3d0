package app.input

import app.nostr2.Bech32
import app.nostr2.Nip19Entity

/** Reads a pasted or scanned Nostr reference (npub, nprofile, note, nevent, naddr, with or without "nostr:"). */
object InputParser {
    /** The entity [raw] names, or null when it names none. */
    fun parse(raw: String): Nip19Entity? {
        val text = raw.trim()
        val bare = if (text.startsWith("nostr:", ignoreCase = true)) text.substring(6) else text
        return Bech32.parse(bare)
    }
}
