/*
 * Turns the completed future's raw buffer into an UnsignedTransferPackage through its converter.
 */
package vallazo

internal object BuildUnsignedTransferPackage7: (RustBufferStruct.ByValue) -> UnsignedTransferPackage {
    override fun invoke(result: RustBufferStruct.ByValue) = FfiConverterTypeUnsignedTransferPackage.lift(result)
}
