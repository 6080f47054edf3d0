package app.nostr

/** Kotlin's compareValues (kotlin.comparisons): nulls first, else natural order. */
object de_2 {
    @JvmStatic
    fun a(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
