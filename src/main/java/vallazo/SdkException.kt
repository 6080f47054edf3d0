/*
 * Maps each SDK error variant to an exception subclass whose only data is its non-null message.
 */
package vallazo

/** The error of the wallet SDK's calls (FfiConverterTypeSdkError): a variant and its message. */
sealed class SdkException(message: kotlin.String) : kotlin.Exception(message) {
    class SparkException(message: kotlin.String) : SdkException(message)

    class InvalidUuid(message: kotlin.String) : SdkException(message)

    class InvalidInput(message: kotlin.String) : SdkException(message)

    class NetworkException(message: kotlin.String) : SdkException(message)

    class StorageException(message: kotlin.String) : SdkException(message)

    class ChainServiceException(message: kotlin.String) : SdkException(message)

    class Generic(message: kotlin.String) : SdkException(message)

    /**
     * The companion doubles as the error handler. Given the error buffer of a failed call, lift
     * decodes it through FfiConverterTypeSdkError into one of these variants.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SdkException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): SdkException = FfiConverterTypeSdkError.lift(errorBuf)
    }
}
