package ba

/** Kotlin's collections file (CollectionsKt__CollectionsJVMKt). */
object hd_2 {
    /** listOf(element): an immutable list holding only that element. */
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
