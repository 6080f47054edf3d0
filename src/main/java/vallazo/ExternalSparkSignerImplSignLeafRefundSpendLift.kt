/*
 * Converts a completed future's RustBuffer into SchnorrSignatureBytes through
 * FfiConverterTypeSchnorrSignatureBytes.
 */
package vallazo

internal object ExternalSparkSignerImplSignLeafRefundSpendLift : (RustBufferStruct.ByValue) -> SchnorrSignatureBytes {
    override fun invoke(buffer: RustBufferStruct.ByValue): SchnorrSignatureBytes =
        FfiConverterTypeSchnorrSignatureBytes.lift(buffer)
}
