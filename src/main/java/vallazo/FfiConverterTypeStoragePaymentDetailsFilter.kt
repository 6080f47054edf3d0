/*
 * Encodes a payment-details filter whose variant decides its fields. Spark carries optional HTLC
 * statuses and an optional refund flag, Token carries the refund flag and an optional transaction
 * hash, and Lightning carries only optional HTLC statuses. write puts the variant number first and
 * allocationSize counts it; read dispatches on that number, so the three methods must agree on the
 * numbers and the field order.
 */
package vallazo

/** Serializes StoragePaymentDetailsFilter: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeStoragePaymentDetailsFilter: FfiConverterRustBuffer<StoragePaymentDetailsFilter> {
    override fun read(buf: ByteBuffer): StoragePaymentDetailsFilter {
        // Spark and Token both hold conversionRefundNeeded but at different positions: it comes
        // second for Spark and first for Token, so copying one branch's reads into the other would
        // misplace it.
        return when (buf.getInt()) {
            1 -> StoragePaymentDetailsFilter.Spark(
                FfiConverterOptionalSequenceTypeSparkHtlcStatus.read(buf),
                FfiConverterOptionalBoolean.read(buf),
            )
            2 -> StoragePaymentDetailsFilter.Token(
                FfiConverterOptionalBoolean.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            3 -> StoragePaymentDetailsFilter.Lightning(
                FfiConverterOptionalSequenceTypeSparkHtlcStatus.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant pays the 4-byte tag; a Lightning filter, for example, is 4 plus the size of
     * its optional status list.
     */
    override fun allocationSize(value: StoragePaymentDetailsFilter): ULong = when (value) {
        is StoragePaymentDetailsFilter.Spark -> 4UL + FfiConverterOptionalSequenceTypeSparkHtlcStatus.allocationSize(value.`htlcStatus`) + FfiConverterOptionalBoolean.allocationSize(value.`conversionRefundNeeded`)
        is StoragePaymentDetailsFilter.Token -> 4UL + FfiConverterOptionalBoolean.allocationSize(value.`conversionRefundNeeded`) + FfiConverterOptionalString.allocationSize(value.`txHash`)
        is StoragePaymentDetailsFilter.Lightning -> 4UL + FfiConverterOptionalSequenceTypeSparkHtlcStatus.allocationSize(value.`htlcStatus`)
    }

    override fun write(value: StoragePaymentDetailsFilter, buf: ByteBuffer) {
        when (value) {
            is StoragePaymentDetailsFilter.Spark -> {
                buf.putInt(1)
                FfiConverterOptionalSequenceTypeSparkHtlcStatus.write(value.`htlcStatus`, buf)
                FfiConverterOptionalBoolean.write(value.`conversionRefundNeeded`, buf)
            }
            is StoragePaymentDetailsFilter.Token -> {
                buf.putInt(2)
                FfiConverterOptionalBoolean.write(value.`conversionRefundNeeded`, buf)
                FfiConverterOptionalString.write(value.`txHash`, buf)
            }
            is StoragePaymentDetailsFilter.Lightning -> {
                buf.putInt(3)
                FfiConverterOptionalSequenceTypeSparkHtlcStatus.write(value.`htlcStatus`, buf)
            }
        }
    }
}
