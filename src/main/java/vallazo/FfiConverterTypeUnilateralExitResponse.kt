/*
 * Encodes and decodes a UnilateralExitResponse as four fields in a fixed order: the recoverable
 * value and the total fee as unsigned longs, then the leaf list and the transaction list, each
 * handled by its sequence converter.
 */
package vallazo

public object FfiConverterTypeUnilateralExitResponse: FfiConverterRustBuffer<UnilateralExitResponse> {
    override fun read(buf: ByteBuffer): UnilateralExitResponse {
        return UnilateralExitResponse(
            recoverableValueSat = FfiConverterULong.read(buf),
            totalFeeSat = FfiConverterULong.read(buf),
            leaves = FfiConverterSequenceTypeUnilateralExitLeaf.read(buf),
            transactions = FfiConverterSequenceTypeUnilateralExitTransaction.read(buf),
        )
    }

    /**
     * The size is the sum of each field's own size, so the buffer fits the whole record.
     */
    override fun allocationSize(value: UnilateralExitResponse) = (
            FfiConverterULong.allocationSize(value.recoverableValueSat) +
            FfiConverterULong.allocationSize(value.totalFeeSat) +
            FfiConverterSequenceTypeUnilateralExitLeaf.allocationSize(value.leaves) +
            FfiConverterSequenceTypeUnilateralExitTransaction.allocationSize(value.transactions)
    )

    /**
     * Both unsigned longs go before the lists, in the same order that read expects.
     */
    override fun write(value: UnilateralExitResponse, buf: ByteBuffer) {
        FfiConverterULong.write(value.recoverableValueSat, buf)
        FfiConverterULong.write(value.totalFeeSat, buf)
        FfiConverterSequenceTypeUnilateralExitLeaf.write(value.leaves, buf)
        FfiConverterSequenceTypeUnilateralExitTransaction.write(value.transactions, buf)
    }
}
