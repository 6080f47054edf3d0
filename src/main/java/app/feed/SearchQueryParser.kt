/*
 * Turns a search entry into a typed query. It checks first for a bech32 nostr identifier anywhere
 * in the text, then a 64-digit hex key, then an email-shaped address, and returns null otherwise.
 */
package app.feed

import app.base.SearchQuery
import app.nostr2.Bech32

object SearchQueryParser {
    private val NOSTR_ID_PATTERN = Regex("(npub1|nprofile1|note1|nevent1|naddr1)[02-9ac-hj-np-z]+", RegexOption.IGNORE_CASE)
    private val HEX_KEY_PATTERN = Regex("^[0-9a-fA-F]{64}$")
    private val EMAIL_PATTERN = Regex("^[A-Za-z0-9._+-]*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    fun parse(query: String): SearchQuery? {
        val trimmed = query.trim()
        // Blank input, or input containing a space, gives no query.
        if (trimmed.isEmpty() || trimmed.any { it == ' ' }) return null

        val posMatch = NOSTR_ID_PATTERN.find(trimmed)
        if (posMatch != null) {
            // If decoding fails, parsing falls through to the hex and address checks.
            val decoded = Bech32.decodeNostrUri("nostr:${posMatch.value.lowercase()}")
            if (decoded != null) return NostrEntityQuery(decoded)
        }

        val withoutScheme = trimmed.removePrefix("nostr:")

        if (HEX_KEY_PATTERN.matches(withoutScheme)) {
            return HexString(withoutScheme.lowercase())
        }

        if (EMAIL_PATTERN.matches(withoutScheme)) {
            return Nip05Address(withoutScheme.lowercase())
        }

        return null
    }
}
