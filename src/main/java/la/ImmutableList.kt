package la

/**
 * Guava's ImmutableList under the name the app's code uses for its static calls: q is copyOf, p
 * is builder (its Builder's add and build are [a] and [f] below).
 */
object ImmutableList {
    @JvmStatic
    fun <E> q(elements: Collection<E>): com.google.common.collect.ImmutableList<E> =
        com.google.common.collect.ImmutableList.copyOf(elements)

    @JvmStatic
    fun <E> p(): com.google.common.collect.ImmutableList.Builder<E> =
        com.google.common.collect.ImmutableList.builder()
}

/** ImmutableList.Builder.add */
fun <E> com.google.common.collect.ImmutableList.Builder<E>.a(element: E): com.google.common.collect.ImmutableList.Builder<E> =
    add(element)

/** ImmutableList.Builder.build */
fun <E> com.google.common.collect.ImmutableList.Builder<E>.f(): com.google.common.collect.ImmutableList<E> =
    build()
