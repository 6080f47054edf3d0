package app.nostr

import app.nostr2.Bech32

/**
 * The follow-list import's text (app.nav.DispatchAction 10, a retry of a failed import): the
 * accounts it names, hex keys or npubs, separated by spaces, commas or new lines.
 */
object RelayUrls {
    /**
     * The follow list after the import: [existing] (the follows now), then each account of [text]
     * that isn't among them, in the text's order, each once. Words that are no key are skipped.
     */
    @JvmStatic
    fun split(text: String, existing: Set<String>): List<String> {
        val result = LinkedHashSet(existing)
        for (word in text.split(' ', ',', '\n', '\r', '\t', ';')) {
            val token = word.trim().removePrefix("nostr:")
            if (token.isEmpty()) continue
            val hex = when {
                token.length == 64 && token.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' } -> token.lowercase()
                token.startsWith("npub1") -> try { HexCodec.encode(Bech32.decode(token)) } catch (_: Exception) { null }
                else -> null
            } ?: continue
            result.add(hex)
        }
        return result.toList()
    }

    /** A follow list's tags: one ["p", pubkey] a followed account. */
    @JvmStatic
    fun parse(pubkeys: List<String>): ArrayList<List<String>> {
        val tags = ArrayList<List<String>>(pubkeys.size)
        for (pubkey in pubkeys) tags.add(listOf("p", pubkey))
        return tags
    }
}
