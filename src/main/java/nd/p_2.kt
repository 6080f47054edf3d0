package nd

/** Kotlin's iterable helpers (kotlin.collections.CollectionsKt__IterablesKt). */
object p_2 {
    /** collectionSizeOrDefault(default) */
    @JvmStatic
    fun <T> n(items: Iterable<T>, default: Int): Int = if (items is Collection<*>) items.size else default
}
