/*
 * Converts a completed future's RustBuffer into an ExternalSignedSparkInvoice through
 * FfiConverterTypeExternalSignedSparkInvoice.
 */
package vallazo

internal object ExternalSparkSignerImplSignSparkInvoiceLift : (RustBufferStruct.ByValue) -> ExternalSignedSparkInvoice {
    override fun invoke(buffer: RustBufferStruct.ByValue): ExternalSignedSparkInvoice =
        FfiConverterTypeExternalSignedSparkInvoice.lift(buffer)
}
