package nd

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the code calls
 * them by. Where the code passes an element or an index first, it comes first here too.
 */
object n_2 {
    /** distinct() */
    @JvmStatic
    fun <T> A(items: Iterable<T>): List<T> = items.distinct()

    /** drop(n) */
    @JvmStatic
    fun <T> B(items: Iterable<T>, n: Int): List<T> = items.drop(n)

    /** first() */
    @JvmStatic
    fun <T> D(items: List<T>): T = items.first()

    /** firstOrNull() */
    @JvmStatic
    fun <T> F(items: List<T>): T? = items.firstOrNull()

    /** getOrNull(index) */
    @JvmStatic
    fun <T> G(index: Int, items: List<T>): T? = items.getOrNull(index)

    /** plus(element) */
    @JvmStatic
    fun <T> Q(element: T, items: Collection<T>): List<T> = items.plus(element)

    /** plus(elements) */
    @JvmStatic
    fun <T> R(items: Collection<T>, elements: Iterable<T>): List<T> = items.plus(elements)

    /** reversed() */
    @JvmStatic
    fun <T> S(items: Iterable<T>): List<T> = items.reversed()

    /** sorted() (the elements must be comparable with each other) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> V(items: Iterable<T>): List<T> = (items as Iterable<Comparable<Any>>).sorted() as List<T>

    /** sortedWith(comparator) */
    @JvmStatic
    fun <T> W(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** take(n) */
    @JvmStatic
    fun <T> X(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** toList() */
    @JvmStatic
    fun <T> c0(items: Iterable<T>): List<T> = items.toList()

    /** toMutableList() */
    @JvmStatic
    fun <T> d0(items: Collection<T>): MutableList<T> = items.toMutableList()

    /** toSet() */
    @JvmStatic
    fun <T> g0(items: Iterable<T>): Set<T> = items.toSet()

    /** chunked(size) */
    @JvmStatic
    fun <T> y(items: Iterable<T>, size: Int): List<List<T>> = items.chunked(size)
}
