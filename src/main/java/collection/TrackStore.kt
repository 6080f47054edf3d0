package collection

/** Values by pointer id, sized for the given count (null: default size). */
class TrackStore(capacity: Int?) {
    private val map = HashMap<Any?, Any?>(capacity ?: 16)
    fun get(key: Any?): Any? = map[key]
    fun put(key: Any?, value: Any?) { map[key] = value }
    fun remove(key: Any?): Any? = map.remove(key)
    val size: Int get() = map.size
}
