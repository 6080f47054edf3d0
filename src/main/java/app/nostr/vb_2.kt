package app.nostr

/** Kotlin's lazy(initializer) (LazyKt): [b] gives a synchronized Lazy of the function's value. */
object vb_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
