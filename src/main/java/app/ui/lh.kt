package app.ui

/** Guava's ImmutableCollection.Builder.expandedCapacity (package-private there): [a]. */
object lh {
    @JvmStatic
    fun a(oldCapacity: Int, minCapacity: Int): Int = la.y_2.e(oldCapacity, minCapacity)
}
