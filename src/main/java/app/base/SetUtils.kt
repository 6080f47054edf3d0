package app.base

/**
 * Read-only sets from one element or from a collection (duplicates count once).
 */
object SetUtils {
    @JvmStatic
    fun <T> toSet(element: T): Set<T> = setOf(element)

    @JvmStatic
    fun <T> toSet(elements: Collection<T>): Set<T> = elements.toSet()
}
