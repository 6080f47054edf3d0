package ranking

/** Gives an item a score; comparators order by it. */
interface Scorer {
    fun score(item: Any?): Int
}
