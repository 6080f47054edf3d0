package startup

/** Gets each new settings state. */
fun interface StateObserver {
    fun onState(state: Any?)
}
