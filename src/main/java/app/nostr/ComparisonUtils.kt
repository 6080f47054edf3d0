package app.nostr

/** Kotlin's compareValues (nulls first) under the name the compiled comparators call. */
object ComparisonUtils {
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
