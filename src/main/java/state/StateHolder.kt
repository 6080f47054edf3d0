package state

/** Holds a state flow (a MutableStateFlow) that collectors follow. */
open class StateHolder(@JvmField val flow: Any?)
