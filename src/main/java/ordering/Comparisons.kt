package ordering

/** Kotlin's compareValues: nulls first, else natural order. */
object Comparisons {
    fun compareValues(a: Comparable<Any>?, b: Comparable<Any>?): Int = kotlin.comparisons.compareValues(a, b)
}
