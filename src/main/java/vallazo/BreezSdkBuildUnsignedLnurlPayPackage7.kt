/*
 * Converts a raw result buffer into an UnsignedTransferPackage with the same converter that the
 * batch package build uses.
 */
package vallazo

internal object BreezSdkBuildUnsignedLnurlPayPackage7 : (RustBufferStruct.ByValue) -> UnsignedTransferPackage {
    override fun invoke(buffer: RustBufferStruct.ByValue) = FfiConverterTypeUnsignedTransferPackage.lift(buffer)
}
