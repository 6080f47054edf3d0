package nd

/** Kotlin's mutable collection functions (kotlin.collections.CollectionsKt__MutableCollectionsKt). */
object t {
    /** addAll(elements) */
    @JvmStatic
    fun <T> r(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)
}
