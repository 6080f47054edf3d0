package startup

/** collectLatest's action (kind 0): hands each state to the observer. */
class StateUpdate(private val observer: StateObserver, private val unused: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        observer.onState(state)
    }
}
