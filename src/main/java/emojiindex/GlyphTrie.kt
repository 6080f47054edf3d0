package emojiindex

import android.util.SparseArray

/** emoji2's MetadataRepo.Node: a trie over code points whose leaves hold emojis. */
class GlyphTrie(defaultChildrenSize: Int = 1) {
    private val children = SparseArray<GlyphTrie>(defaultChildrenSize)

    @JvmField
    var data: GlyphEntry? = null

    fun get(codepoint: Int): GlyphTrie? = children.get(codepoint)

    /** Stores [entry] under its code points [start] to [end]. */
    fun put(entry: GlyphEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        var node = get(codepoint)
        if (node == null) {
            node = GlyphTrie()
            children.put(codepoint, node)
        }
        if (end > start) node.put(entry, start + 1, end) else node.data = entry
    }
}
