package nd

/** Kotlin's AbstractCollection. */
typealias a_2 = kotlin.collections.AbstractCollection<Any?>
