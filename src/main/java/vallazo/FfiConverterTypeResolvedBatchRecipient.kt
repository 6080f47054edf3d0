/*
 * Encodes a ResolvedBatchRecipient as the destination, then the amount as a u128, then an optional
 * token identifier. Read and write both use that same order.
 */
package vallazo

public object FfiConverterTypeResolvedBatchRecipient: FfiConverterRustBuffer<ResolvedBatchRecipient> {
    override fun read(buf: ByteBuffer): ResolvedBatchRecipient {
        return ResolvedBatchRecipient(
            destination = FfiConverterTypeBatchDestination.read(buf),
            amount = FfiConverterTypeu128.read(buf),
            tokenIdentifier = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes, so write fills exactly this many bytes as long
     * as each field converter reports its own size correctly.
     */
    override fun allocationSize(value: ResolvedBatchRecipient) = (
            FfiConverterTypeBatchDestination.allocationSize(value.destination) +
            FfiConverterTypeu128.allocationSize(value.amount) +
            FfiConverterOptionalString.allocationSize(value.tokenIdentifier)
    )

    override fun write(value: ResolvedBatchRecipient, buf: ByteBuffer) {
        FfiConverterTypeBatchDestination.write(value.destination, buf)
        FfiConverterTypeu128.write(value.amount, buf)
        FfiConverterOptionalString.write(value.tokenIdentifier, buf)
    }
}
