package emojiindex

import app.nostr.OutboxRouter
import emojimeta.MetadataList

/**
 * One emoji of an emoji index (emoji2's TypefaceEmojiRasterizer): entry [index] of the index's
 * metadata list (OutboxRouter built from a Typeface and a MetadataList).
 */
class GlyphEntry(@JvmField val index: OutboxRouter, @JvmField val position: Int) {
    /** This emoji's metadata item: element [position] of the list's vector field 6. */
    fun metadata(): MetadataList = (index.first as MetadataList).tableAt(6, position)

    /** Code point [at] of this emoji's code point vector (field 16). */
    fun codepointAt(at: Int): Int {
        val item = metadata()
        return item.buffer.getInt(item.vectorStart(16) + at * 4)
    }
}
