package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Per-key observable snapshots: observe(key) hands out a flow holding load(key); refresh(key)
 * loads the key again and publishes it to that flow, for keys someone observes. Flows are
 * created and dropped under the lock given (the owner's monitor).
 */
class ConnectionTask<T>(
    private val load: (String) -> T,
    private val lock: Any
) {
    private val flows = HashMap<String, MutableStateFlow<T>>()

    fun observe(key: String): StateFlow<T> = synchronized(lock) {
        flows.getOrPut(key) { MutableStateFlow(load(key)) }
    }

    fun isObserved(key: String): Boolean = synchronized(lock) { flows.containsKey(key) }

    fun refresh(key: String) {
        synchronized(lock) { flows[key]?.value = load(key) }
    }

    fun stopObserving(key: String) {
        synchronized(lock) { flows.remove(key) }
    }

    fun clear() {
        synchronized(lock) { flows.clear() }
    }
}
