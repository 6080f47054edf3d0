package nd

/** Kotlin's empty map (kotlin.collections.EmptyMap); [a] is the instance. */
object x_2 {
    @JvmField
    val a: Map<Nothing, Nothing> = emptyMap()
}
