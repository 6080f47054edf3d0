package la

/** Guava's RegularImmutableList (package-private in Guava): e is its EMPTY, the empty list. */
object RegularImmutableList {
    @JvmField
    val e: List<Nothing> = com.google.common.collect.ImmutableList.of()
}
