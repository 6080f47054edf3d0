/*
 * Converts a completed future's buffer into a list of DepositInfo values via the sequence
 * converter.
 */
package vallazo

internal object StorageImplListDeposits7: (RustBufferStruct.ByValue) -> List<DepositInfo> {
    override operator fun invoke(it: RustBufferStruct.ByValue): List<DepositInfo> = FfiConverterSequenceTypeDepositInfo.lift(it)
}
