/*
 * Registers a lazy list's items from entries. Kind 0 first drops entries whose dTag was already
 * seen, while any other kind uses nd.n_2.A(entries). Either way, one list supplies the count,
 * IndexedKey, content type and EntryRow passed to listScope.p, so indexes stay within range.
 */
package app.wallet.ui

import app.content.ItemTypeLambda
import app.feed.FeedViewModel2 as EntryHandler
import app.nostr2.RelaySet as RelayEntry
import f1.*
import h0.*

class DistinctListBuilder(
    @JvmField val entries: ArrayList<*>,
    @JvmField val handler: EntryHandler,
    @JvmField val kind: Int,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val listScope = o as h0.i_2
        when (kind) {
            0 -> {
                // Keep only the first entry for each tag
                val seen = HashSet<Any?>()
                // HashSet.add returns false for a repeated dTag, so only the first entry per tag
                // survives, in the original order; tags [x, y, x] give two items. A null dTag
                // counts as one tag, and a non-RelayEntry element fails the cast.
                val distinct = ArrayList<Any?>()
                val source = entries
                val size = source.size
                var i = 0
                while (i < size) {
                    val entry = source[i]
                    i++
                    if (seen.add((entry as RelayEntry).dTag)) {
                        distinct.add(entry)
                    }
                }
                val keySelector = KeySelector(22)
                val count = distinct.size
                val itemKey = IndexedKey(keySelector, 1, distinct)
                val contentType = ItemTypeLambda(8, distinct)
                val row = EntryRow(distinct, handler, 2)
                listScope.p(count, itemKey, contentType, n1.b_2(-632812321, row, true))
            }
            else -> {
                val list = nd.n_2.A(entries)
                val keySelector = KeySelector(23)
                val count = list.size
                val itemKey = IndexedKey(keySelector, 2, list)
                val contentType = EntryContentType(list, 0)
                val row = EntryRow(list, handler, 3)
                listScope.p(count, itemKey, contentType, n1.b_2(-632812321, row, true))
            }
        }
        return md.z_2.a
    }
}
