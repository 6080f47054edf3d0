package app.nostr2

/**
 * Tags of a draft event (kind 31234, its content the encrypted unsigned note): "d" addresses the
 * draft, "k" names the kind of the note it holds.
 */
object DraftTags {
    fun build(kind: Int, dTag: String): List<List<String>> =
        listOf(listOf("d", dTag), listOf("k", kind.toString()))
}
