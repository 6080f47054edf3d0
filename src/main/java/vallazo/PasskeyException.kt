/*
 * Models passkey failures as a sealed exception family, with each variant's message built from its
 * fields. The companion ErrorHandler and the top-level PasskeyExceptionErrorHandler both delegate
 * to FfiConverterTypePasskeyError.lift, so either can be passed where a
 * UniffiRustCallStatusErrorHandler<PasskeyException> is needed.
 */
package vallazo

/** An error of the wallet SDK's bindings, as FfiConverterTypePasskeyError reads and writes it (tag = variant number). */
sealed class PasskeyException(message: kotlin.String? = null) : kotlin.Exception(message) {
    /**
     * Prf wraps a PrfProviderException as v1; CreatedButNotDerived also carries one, as source.
     */
    class Prf(val `v1`: PrfProviderException) : PasskeyException("v1=${`v1`}")

    class RelayConnectionFailed(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    class NostrWriteFailed(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    class NostrReadFailed(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    class KeyDerivationException(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    class InvalidPrfOutput(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    class MnemonicException(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    class InvalidSalt(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    /**
     * The message is built with ByteArray.toString, which prints the array's type and hash code,
     * not its bytes. Read credentialId itself to get the contents.
     */
    class CreatedButNotDerived(val `credentialId`: kotlin.ByteArray, val `source`: PrfProviderException) : PasskeyException("credentialId=${`credentialId`}, source=${`source`}")

    class Generic(val `v1`: kotlin.String) : PasskeyException("v1=${`v1`}")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PasskeyException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): PasskeyException = FfiConverterTypePasskeyError.lift(errorBuf)
    }
}

/** Lifts PasskeyException from the error buffer of a failed call. */
object PasskeyExceptionErrorHandler : UniffiRustCallStatusErrorHandler<PasskeyException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): PasskeyException = FfiConverterTypePasskeyError.lift(errorBuf)
}
