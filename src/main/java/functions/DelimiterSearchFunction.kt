/*
 * Finds the earliest occurrence of any string from a captured list in a character sequence, or,
 * for the other kinds, recomposes a list view with that same list. A match comes back as a (start
 * index, length) pair, or null when nothing matches, the same shape as the single-character search
 * in MultiCaseFunction.
 */
package functions

import androidx.compose.runtime.Composer
import f1.d_2.updateChangedFlags
import app.nostr.EntryList
import app.ui.ModeratorList

/**
 * Two-argument function over a captured list; [kind] 0 finds the first of [delimiters]
 * in a char sequence, the other kinds recompose a view of the list.
 */
class DelimiterSearchFunction(unused: Int, val kind: Int, val delimiters: List<*>) : (Any?, Any?) -> Any? {

    /**
     * Builds the kind 0 search, and the first Int is ignored.
     */
    constructor(delimiters: List<*>) : this(0, 0, delimiters)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val charSequence = first as CharSequence
                val startIndex = second as Int
                @Suppress("UNCHECKED_CAST")
                val strings = delimiters as List<String>
                // A single delimiter needs only one indexOf call instead of a test at every
                // position.
                val firstOrNull: Pair<Int, String>? = if (strings.size == 1) {
                    val delimiter = strings.single()
                    val result = charSequence.indexOf(delimiter, startIndex)
                    if (result >= 0) Pair(result, delimiter) else null
                } else {
                    // The range runs up to the length inclusive and clamps a negative start to 0.
                    // At each index the strings are tried in list order, so for ["ab", "a"] on
                    // "xab" the match at 1 is "ab", not "a". An empty list finds nothing.
                    val indices = startIndex.coerceAtLeast(0)..charSequence.length
                    if (charSequence is String) {
                        indices.firstNotNullOfOrNull { currentIndex ->
                            strings.firstOrNull { it.regionMatches(0, charSequence, currentIndex, it.length, false) }
                                ?.let { Pair(currentIndex, it) }
                        }
                    } else {
                        indices.firstNotNullOfOrNull { currentIndex ->
                            strings.firstOrNull { it.regionMatches(0, charSequence, currentIndex, it.length, false) }
                                ?.let { Pair(currentIndex, it) }
                        }
                    }
                }
                // Reports the match as its index and the matched delimiter's length.
                return if (firstOrNull != null) Pair(firstOrNull.first, firstOrNull.second.length) else null
            }
            // Both views receive the whole list and ignore the second argument.
            1 -> ModeratorList(delimiters, first as Composer, updateChangedFlags(1))
            else -> EntryList(delimiters, first as Composer, updateChangedFlags(1))
        }
        return Unit
    }
}
