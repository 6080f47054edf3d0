package nd

/** Kotlin's set functions (kotlin.collections.SetsKt). */
object f0_2 {
    /** minus(element) */
    @JvmStatic
    fun <T> b(set: Set<T>, element: T): Set<T> = set.minus(element)

    /** plus(elements) */
    @JvmStatic
    fun <T> d(set: Set<T>, elements: Iterable<T>): Set<T> = set.plus(elements)

    /** plus(element) */
    @JvmStatic
    fun <T> e(set: Set<T>, element: T): Set<T> = set.plus(element)

    /** setOf(vararg elements) */
    @JvmStatic
    fun <T> f(vararg elements: T): Set<T> = elements.toSet()

    /** setOf(elements), the elements handed over as one array */
    @JvmStatic
    @JvmName("fOfArray")
    fun <T> f(elements: Array<out T>): Set<T> = elements.toSet()
}
