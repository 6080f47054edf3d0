package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Observable snapshots, per key, of values that [read] gives (TranslationRepository's per-event
 * states): [get] hands out one Compose State per key, and [refresh] re-reads a key after its value
 * changed, so what shows it recomposes. [lock] is the owner's monitor, which its writers hold too.
 */
class StateCache<K, V>(private val read: (K) -> V, private val lock: Any) {
    private val states = HashMap<K, MutableState<V>>()

    fun get(key: K): State<V> = synchronized(lock) {
        states.getOrPut(key) { mutableStateOf(read(key)) }
    }

    fun refresh(key: K) {
        synchronized(lock) {
            states[key]?.value = read(key)
        }
    }
}
