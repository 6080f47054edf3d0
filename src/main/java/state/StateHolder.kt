package state

/** Holds a state flow (a MutableStateFlow) that collectors follow. */
class StateHolder(@JvmField val flow: Any?)
