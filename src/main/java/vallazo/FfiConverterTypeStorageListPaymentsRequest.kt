/*
 * Converts a payment-listing query to and from a byte buffer. Each of its nine fields is optional
 * and goes through a matching optional converter. The fields are type, status, asset and
 * payment-details filters, a from/to timestamp range, offset and limit, and a sort-direction flag.
 * Read, allocationSize and write walk the fields in one fixed order because the encoding is
 * positional.
 */
package vallazo

public object FfiConverterTypeStorageListPaymentsRequest: FfiConverterRustBuffer<StorageListPaymentsRequest> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so the top-to-bottom
     * sequence of these reads is the order in which the fields are taken from the buffer.
     */
    override fun read(buf: ByteBuffer): StorageListPaymentsRequest {
        return StorageListPaymentsRequest(
            typeFilter = FfiConverterOptionalSequenceTypePaymentType.read(buf),
            statusFilter = FfiConverterOptionalSequenceTypePaymentStatus.read(buf),
            assetFilter = FfiConverterOptionalTypeAssetFilter.read(buf),
            paymentDetailsFilter = FfiConverterOptionalSequenceTypeStoragePaymentDetailsFilter.read(buf),
            fromTimestamp = FfiConverterOptionalULong.read(buf),
            toTimestamp = FfiConverterOptionalULong.read(buf),
            offset = FfiConverterOptionalUInt.read(buf),
            limit = FfiConverterOptionalUInt.read(buf),
            sortAscending = FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * The sum must equal the exact byte count that write produces. Adding or reordering a field
     * means changing all three methods together.
     */
    override fun allocationSize(value: StorageListPaymentsRequest): ULong = (
            FfiConverterOptionalSequenceTypePaymentType.allocationSize(value.`typeFilter`) +
            FfiConverterOptionalSequenceTypePaymentStatus.allocationSize(value.`statusFilter`) +
            FfiConverterOptionalTypeAssetFilter.allocationSize(value.`assetFilter`) +
            FfiConverterOptionalSequenceTypeStoragePaymentDetailsFilter.allocationSize(value.`paymentDetailsFilter`) +
            FfiConverterOptionalULong.allocationSize(value.`fromTimestamp`) +
            FfiConverterOptionalULong.allocationSize(value.`toTimestamp`) +
            FfiConverterOptionalUInt.allocationSize(value.`offset`) +
            FfiConverterOptionalUInt.allocationSize(value.`limit`) +
            FfiConverterOptionalBoolean.allocationSize(value.`sortAscending`)
    )

    /**
     * Every field goes to its optional converter whether it is set or not, so read finds the same
     * nine entries in the same order.
     */
    override fun write(value: StorageListPaymentsRequest, buf: ByteBuffer) {
            FfiConverterOptionalSequenceTypePaymentType.write(value.`typeFilter`, buf)
            FfiConverterOptionalSequenceTypePaymentStatus.write(value.`statusFilter`, buf)
            FfiConverterOptionalTypeAssetFilter.write(value.`assetFilter`, buf)
            FfiConverterOptionalSequenceTypeStoragePaymentDetailsFilter.write(value.`paymentDetailsFilter`, buf)
            FfiConverterOptionalULong.write(value.`fromTimestamp`, buf)
            FfiConverterOptionalULong.write(value.`toTimestamp`, buf)
            FfiConverterOptionalUInt.write(value.`offset`, buf)
            FfiConverterOptionalUInt.write(value.`limit`, buf)
            FfiConverterOptionalBoolean.write(value.`sortAscending`, buf)
    }
}
