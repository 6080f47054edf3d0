package base

/**
 * Read-only sets from their elements, in order.
 */
object Sets {
    @JvmStatic
    fun setOf(elements: Array<out Any?>): Set<Any?> = elements.toSet()
}
