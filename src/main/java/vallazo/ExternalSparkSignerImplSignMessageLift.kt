/*
 * Converts a completed future's RustBuffer into EcdsaSignatureBytes through its type converter.
 */
package vallazo

internal object ExternalSparkSignerImplSignMessageLift : (RustBufferStruct.ByValue) -> EcdsaSignatureBytes {
    override fun invoke(buffer: RustBufferStruct.ByValue): EcdsaSignatureBytes =
        FfiConverterTypeEcdsaSignatureBytes.lift(buffer)
}
