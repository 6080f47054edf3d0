package vallazo

/** An error of the wallet SDK's bindings, as FfiConverterTypeSignerError reads and writes it (tag = variant number). */
sealed class SignerException(message: kotlin.String? = null) : kotlin.Exception(message) {
    class KeyDerivation(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    class Signing(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    class Encryption(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    class Decryption(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    class EncryptionUnavailable(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    class Frost(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    class InvalidInput(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    class Generic(val `v1`: kotlin.String) : SignerException("v1=${`v1`}")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SignerException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): SignerException = FfiConverterTypeSignerError.lift(errorBuf)
    }
}

/** Lifts SignerException from the error buffer of a failed call. */
object SignerExceptionErrorHandler : UniffiRustCallStatusErrorHandler<SignerException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): SignerException = FfiConverterTypeSignerError.lift(errorBuf)
}
