package app.feed

/**
 * The keys the relay health list's status order breaks ties with (SortComparator2 modes 0 to 2):
 * [count] above 0 first, then [flag] false first, then [key].
 */
interface SortEntry {
    val key: String
    val count: Int
    val flag: Boolean
}
