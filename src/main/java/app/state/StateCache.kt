package app.state

/** Remembered values by key, kept across recompositions of the owning layout. */
class StateCache {
    private val values = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = values[key]

    fun put(key: Any?, value: Any?) {
        values[key] = value
    }

    fun clear() = values.clear()
}
