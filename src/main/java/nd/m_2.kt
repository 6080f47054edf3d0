package nd

/** Kotlin's array functions (kotlin.collections.ArraysKt). */
object m_2 {
    /** toSet() */
    @JvmStatic
    fun <T> F(array: Array<out T>): Set<T> = array.toSet()
}
