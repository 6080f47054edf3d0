package app.collections

/** Kotlin collection helpers as the compiled content slots call them. */
object CollectionUtils {
    /** The elements in their natural order (an interest set's hashtags, as chips). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(items: Iterable<*>): List<Any?> = (items as Iterable<Comparable<Any>>).sorted()

    /** At most the first [count] elements (the onboarding topics list). */
    @JvmStatic
    fun <T> X(items: Iterable<T>, count: Int): List<T> = items.take(count)
}
