package collections

/**
 * The shared empty set.
 */
object EmptySet {
    @JvmField
    val EMPTY: Set<Any?> = emptySet()
}
