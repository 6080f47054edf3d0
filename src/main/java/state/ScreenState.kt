package state

/** A provider (the work scheduler's, in the transport runtime's factory). */
fun interface ScreenState {
    fun get(): Any?
}
