// Stand-in for kmp-tor's state owner marker (kmp-tor is not served): a coroutine on it does nothing of its own.
package state

interface StateOwner
