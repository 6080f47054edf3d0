package w7

import coil3.Extras

/** coil's Extras.Builder; `a` is its map of extras, written through put (imported as w7.a). */
typealias h_2 = Extras.Builder

val Extras.Builder.a: ExtrasMap
    get() = ExtrasMap(this)

/** Puts into an Extras.Builder: put(key, value) is builder[key] = value. */
class ExtrasMap(private val builder: Extras.Builder) {
    @Suppress("UNCHECKED_CAST")
    fun put(key: Extras.Key<*>, value: Any?) {
        builder[key as Extras.Key<Any?>] = value
    }
}
