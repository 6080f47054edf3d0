/*
 * Converts a raw result buffer into an UnsignedTransferPackage with its matching FFI converter.
 */
package vallazo

internal object BreezSdkBuildUnsignedBatchPackage7 : (RustBufferStruct.ByValue) -> UnsignedTransferPackage {
    override fun invoke(buffer: RustBufferStruct.ByValue) = FfiConverterTypeUnsignedTransferPackage.lift(buffer)
}
