package nd

/** Kotlin's empty set (kotlin.collections.EmptySet); [a] is the instance. */
object y_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
