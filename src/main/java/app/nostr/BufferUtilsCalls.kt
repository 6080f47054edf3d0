package app.nostr

import java.util.Collections

/** One-element immutable lists, as filters and tag lists take them. */
object BufferUtils {
    /** A list holding only [element] (a filter's single kind or author). */
    @JvmStatic
    fun <T> wrap(element: T): List<T> = Collections.singletonList(element)

    /** A list holding only [element] (an event's single tag). */
    @JvmStatic
    fun <T> singletonList2(element: T): List<T> = Collections.singletonList(element)
}
