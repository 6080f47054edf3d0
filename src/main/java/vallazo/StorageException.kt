package vallazo

/** An error of the wallet SDK's bindings, as FfiConverterTypeStorageError reads and writes it (tag = variant number). */
sealed class StorageException(message: kotlin.String? = null) : kotlin.Exception(message) {
    class Connection(val `v1`: kotlin.String) : StorageException("v1=${`v1`}")

    class Implementation(val `v1`: kotlin.String) : StorageException("v1=${`v1`}")

    class InitializationException(val `v1`: kotlin.String) : StorageException("v1=${`v1`}")

    class Serialization(val `v1`: kotlin.String) : StorageException("v1=${`v1`}")

    class NotFound : StorageException()

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<StorageException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): StorageException = FfiConverterTypeStorageError.lift(errorBuf)
    }
}

/** Lifts StorageException from the error buffer of a failed call. */
object StorageExceptionErrorHandler : UniffiRustCallStatusErrorHandler<StorageException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): StorageException = FfiConverterTypeStorageError.lift(errorBuf)
}
