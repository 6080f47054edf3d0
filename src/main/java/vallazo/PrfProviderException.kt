/*
 * Models the errors a passkey PRF provider can report as exception subclasses, so a failed native
 * call surfaces as a typed Kotlin exception. The companion ErrorHandler and the standalone
 * PrfProviderExceptionErrorHandler both decode a call's error buffer through the same
 * FfiConverterTypePrfProviderError lift.
 */
package vallazo

/** An error of the wallet SDK's bindings, as FfiConverterTypePrfProviderError reads and writes it (tag = variant number). */
sealed class PrfProviderException(message: kotlin.String? = null) : kotlin.Exception(message) {
    /**
     * The first three variants carry no data, so their message stays null.
     */
    class PrfNotSupported : PrfProviderException()

    class UserCancelled : PrfProviderException()

    class UserTimedOut : PrfProviderException()

    /**
     * Each variant from here on keeps its text in v1 and uses it in the message, so a v1 of "x"
     * gives the message "v1=x".
     */
    class CredentialNotFound(val `v1`: kotlin.String) : PrfProviderException("v1=${`v1`}")

    class AuthenticationFailed(val `v1`: kotlin.String) : PrfProviderException("v1=${`v1`}")

    class PrfEvaluationFailed(val `v1`: kotlin.String) : PrfProviderException("v1=${`v1`}")

    class Configuration(val `v1`: kotlin.String) : PrfProviderException("v1=${`v1`}")

    class CredentialAlreadyExists(val `v1`: kotlin.String) : PrfProviderException("v1=${`v1`}")

    class Generic(val `v1`: kotlin.String) : PrfProviderException("v1=${`v1`}")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PrfProviderException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): PrfProviderException = FfiConverterTypePrfProviderError.lift(errorBuf)
    }
}

/** Lifts PrfProviderException from the error buffer of a failed call. */
object PrfProviderExceptionErrorHandler : UniffiRustCallStatusErrorHandler<PrfProviderException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): PrfProviderException = FfiConverterTypePrfProviderError.lift(errorBuf)
}
