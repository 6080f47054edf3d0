/*
 * Maps a UnilateralExitTransaction to and from a byte buffer as eight fields, written and read in
 * one fixed order, each through the converter for its type: the kind enum, an optional node id,
 * the txid and transaction hex strings, an optional CPFP hex, an optional CSV timelock in blocks,
 * the list of ids it depends on, and its confirmation status.
 */
package vallazo

public object FfiConverterTypeUnilateralExitTransaction: FfiConverterRustBuffer<UnilateralExitTransaction> {
    override fun read(buf: ByteBuffer): UnilateralExitTransaction {
        return UnilateralExitTransaction(
            kind = FfiConverterTypeUnilateralExitTxKind.read(buf),
            nodeId = FfiConverterOptionalString.read(buf),
            txid = FfiConverterString.read(buf),
            txHex = FfiConverterString.read(buf),
            cpfpTxHex = FfiConverterOptionalString.read(buf),
            csvTimelockBlocks = FfiConverterOptionalUInt.read(buf),
            dependsOn = FfiConverterSequenceString.read(buf),
            status = FfiConverterTypeConfirmationStatus.read(buf),
        )
    }

    /**
     * Summing each field's size in the same order as write gives the exact byte count needed
     * before writing.
     */
    override fun allocationSize(value: UnilateralExitTransaction) = (
            FfiConverterTypeUnilateralExitTxKind.allocationSize(value.kind) +
            FfiConverterOptionalString.allocationSize(value.nodeId) +
            FfiConverterString.allocationSize(value.txid) +
            FfiConverterString.allocationSize(value.txHex) +
            FfiConverterOptionalString.allocationSize(value.cpfpTxHex) +
            FfiConverterOptionalUInt.allocationSize(value.csvTimelockBlocks) +
            FfiConverterSequenceString.allocationSize(value.dependsOn) +
            FfiConverterTypeConfirmationStatus.allocationSize(value.status)
    )

    /**
     * Moving any line here without changing read to match would shift every later field.
     */
    override fun write(value: UnilateralExitTransaction, buf: ByteBuffer) {
        FfiConverterTypeUnilateralExitTxKind.write(value.kind, buf)
        FfiConverterOptionalString.write(value.nodeId, buf)
        FfiConverterString.write(value.txid, buf)
        FfiConverterString.write(value.txHex, buf)
        FfiConverterOptionalString.write(value.cpfpTxHex, buf)
        FfiConverterOptionalUInt.write(value.csvTimelockBlocks, buf)
        FfiConverterSequenceString.write(value.dependsOn, buf)
        FfiConverterTypeConfirmationStatus.write(value.status, buf)
    }
}
