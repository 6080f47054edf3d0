package vallazo

/** Makes call statuses: a fresh one by value, or one by reference for the length of a call. */
object UniffiRustCallStatusHelper {
    fun allocValue(): UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusStruct.ByValue()

    fun <U> withReference(block: (UniffiRustCallStatusStruct.ByReference) -> U): U {
        val status = UniffiRustCallStatusStruct.ByReference()
        return block(status)
    }
}
