/*
 * Decodes a completed future's RustBuffer into a list of ExternalFrostShareResult through the
 * sequence converter.
 */
package vallazo

internal object ExternalSparkSignerImplSignFrostLift : (RustBufferStruct.ByValue) -> List<ExternalFrostShareResult> {
    override fun invoke(buffer: RustBufferStruct.ByValue): List<ExternalFrostShareResult> =
        FfiConverterSequenceTypeExternalFrostShareResult.lift(buffer)
}
