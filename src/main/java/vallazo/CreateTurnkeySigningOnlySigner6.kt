/*
 * Converts a Rust buffer from native code into a SigningOnlyExternalSigners value through
 * FfiConverterTypeSigningOnlyExternalSigners.
 */
package vallazo

internal object CreateTurnkeySigningOnlySigner6 : (RustBufferStruct.ByValue) -> SigningOnlyExternalSigners  {
    override fun invoke(callbackData: RustBufferStruct.ByValue): SigningOnlyExternalSigners {
        return FfiConverterTypeSigningOnlyExternalSigners.lift(callbackData)
    }
}
