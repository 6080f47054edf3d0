/*
 * Serializes the ListPaymentsRequest filter set as nine optional values written back to back, each
 * through the converter for its type. read, write and allocationSize walk the fields in one fixed
 * order. The buffer holds no field names, so that order is the only thing that ties bytes to
 * fields.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeListPaymentsRequest: FfiConverterRustBuffer<ListPaymentsRequest> {
    override fun read(buf: ByteBuffer): ListPaymentsRequest {
        // Constructor arguments are positional, and several fields share a converter. A misordered
        // pair, such as fromTimestamp and toTimestamp or offset and limit, would therefore decode
        // without error into the wrong fields.
        return ListPaymentsRequest(
            FfiConverterOptionalSequenceTypePaymentType.read(buf),
            FfiConverterOptionalSequenceTypePaymentStatus.read(buf),
            FfiConverterOptionalTypeAssetFilter.read(buf),
            FfiConverterOptionalSequenceTypePaymentDetailsFilter.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of each optional field's own size, so it has to list the same nine
     * fields that write emits.
     */
    override fun allocationSize(value: ListPaymentsRequest) = (
            FfiConverterOptionalSequenceTypePaymentType.allocationSize(value.`typeFilter`) +
            FfiConverterOptionalSequenceTypePaymentStatus.allocationSize(value.`statusFilter`) +
            FfiConverterOptionalTypeAssetFilter.allocationSize(value.`assetFilter`) +
            FfiConverterOptionalSequenceTypePaymentDetailsFilter.allocationSize(value.`paymentDetailsFilter`) +
            FfiConverterOptionalULong.allocationSize(value.`fromTimestamp`) +
            FfiConverterOptionalULong.allocationSize(value.`toTimestamp`) +
            FfiConverterOptionalUInt.allocationSize(value.`offset`) +
            FfiConverterOptionalUInt.allocationSize(value.`limit`) +
            FfiConverterOptionalBoolean.allocationSize(value.`sortAscending`)
    )

    override fun write(value: ListPaymentsRequest, buf: ByteBuffer) {
        FfiConverterOptionalSequenceTypePaymentType.write(value.`typeFilter`, buf)
        FfiConverterOptionalSequenceTypePaymentStatus.write(value.`statusFilter`, buf)
        FfiConverterOptionalTypeAssetFilter.write(value.`assetFilter`, buf)
        FfiConverterOptionalSequenceTypePaymentDetailsFilter.write(value.`paymentDetailsFilter`, buf)
        FfiConverterOptionalULong.write(value.`fromTimestamp`, buf)
        FfiConverterOptionalULong.write(value.`toTimestamp`, buf)
        FfiConverterOptionalUInt.write(value.`offset`, buf)
        FfiConverterOptionalUInt.write(value.`limit`, buf)
        FfiConverterOptionalBoolean.write(value.`sortAscending`, buf)
    }
}
