/*
 * Converts a completed future's RustBuffer into EcdsaSignatureBytes through
 * FfiConverterTypeEcdsaSignatureBytes.
 */
package vallazo

internal object ExternalSparkSignerImplSignAuthenticationChallengeLift : (RustBufferStruct.ByValue) -> EcdsaSignatureBytes {
    override fun invoke(buffer: RustBufferStruct.ByValue): EcdsaSignatureBytes =
        FfiConverterTypeEcdsaSignatureBytes.lift(buffer)
}
