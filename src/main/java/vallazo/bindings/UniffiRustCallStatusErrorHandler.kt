package vallazo.bindings

/** Lifts the error buffer of a failed call into E. */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBufferStruct.ByValue): E
}
