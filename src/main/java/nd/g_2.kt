package nd

/** Kotlin's AbstractMap. */
typealias g_2 = kotlin.collections.AbstractMap<Any?, Any?>
