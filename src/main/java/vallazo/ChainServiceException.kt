package vallazo

/** An error of the wallet SDK's bindings, as FfiConverterTypeChainServiceError reads and writes it (tag = variant number). */
sealed class ChainServiceException(message: kotlin.String? = null) : kotlin.Exception(message) {
    class InvalidAddress(val `v1`: kotlin.String) : ChainServiceException("v1=${`v1`}")

    class ServiceConnectivity(val `v1`: kotlin.String) : ChainServiceException("v1=${`v1`}")

    class Generic(val `v1`: kotlin.String) : ChainServiceException("v1=${`v1`}")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ChainServiceException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): ChainServiceException = FfiConverterTypeChainServiceError.lift(errorBuf)
    }
}

/** Lifts ChainServiceException from the error buffer of a failed call. */
object ChainServiceExceptionErrorHandler : UniffiRustCallStatusErrorHandler<ChainServiceException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): ChainServiceException = FfiConverterTypeChainServiceError.lift(errorBuf)
}
