package j0

/**
 * Compose foundation's LazyLayoutIntervalContent.Interval, as the compiled code's interval list
 * reads it: [key] gives the key of an item from its index within the interval (null: the default
 * key), [type] its content type.
 */
interface t {
    val key: ((Int) -> Any)?
        get() = null

    val type: (Int) -> Any?
        get() = { null }
}
