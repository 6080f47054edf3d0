package nd

/** Kotlin's empty list (kotlin.collections.EmptyList); [a] is the instance. */
object w_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
