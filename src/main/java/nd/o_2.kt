package nd

/** Kotlin's list builders (kotlin.collections.CollectionsKt__CollectionsKt). */
object o_2 {
    /** listOf(vararg elements) */
    @JvmStatic
    fun <T> g(vararg elements: T): List<T> = elements.asList()

    /** listOf(elements), the elements handed over as one array */
    @JvmStatic
    @JvmName("gOfArray")
    fun <T> g(elements: Array<out T>): List<T> = elements.asList()

    /** listOfNotNull(element) */
    @JvmStatic
    fun <T : Any> h(element: T?): List<T> = listOfNotNull(element)

    /** throwCountOverflow() */
    @JvmStatic
    fun l(): Nothing = throw ArithmeticException("Count overflow has happened.")

    /** throwIndexOverflow() */
    @JvmStatic
    fun m(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** the list's lastIndex (size - 1; -1 when empty) */
    @JvmStatic
    fun <T> f(list: List<T>): Int = list.size - 1
}
