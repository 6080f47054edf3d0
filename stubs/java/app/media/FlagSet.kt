// media3 stand-in (androidx.media3 is not served): FlagSet, a set of int flags (the player events
// sent in one round to the listeners).
package app.media

import android.util.SparseBooleanArray

class FlagSet(@JvmField val a: SparseBooleanArray) {
    fun contains(flag: Int): Boolean = a.get(flag)

    fun size(): Int = a.size()
}
