package vallazo

/** An error of the wallet SDK's bindings, as FfiConverterTypeSessionStoreError reads and writes it (tag = variant number). */
sealed class SessionStoreException(message: kotlin.String? = null) : kotlin.Exception(message) {
    class NotFound : SessionStoreException()

    class Generic(val `v1`: kotlin.String) : SessionStoreException("v1=${`v1`}")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SessionStoreException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): SessionStoreException = FfiConverterTypeSessionStoreError.lift(errorBuf)
    }
}

/** Lifts SessionStoreException from the error buffer of a failed call. */
object SessionStoreExceptionErrorHandler : UniffiRustCallStatusErrorHandler<SessionStoreException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): SessionStoreException = FfiConverterTypeSessionStoreError.lift(errorBuf)
}
