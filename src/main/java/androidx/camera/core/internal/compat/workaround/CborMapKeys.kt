package androidx.camera.core.internal.compat.workaround

import kotlin.jvm.internal.y_2

/**
 * androidx.credentials' Cbor as a_2 kind 1 calls it: a is the comparator its encode sorts a map's
 * encoded keys with (private in the library): shorter key first, then shorter encoded value, with
 * the map of encoded keys to encoded values in the captured ref.
 */
object CborMapKeys {
    @JvmStatic
    fun a(byteMap: y_2, first: ByteArray, second: ByteArray): Int {
        val map = byteMap.a as Map<*, *>
        val firstValue = map[first] as ByteArray
        val secondValue = map[second] as ByteArray
        return when {
            first.size > second.size -> 1
            first.size < second.size -> -1
            firstValue.size > secondValue.size -> 1
            firstValue.size < secondValue.size -> -1
            else -> 0
        }
    }
}
