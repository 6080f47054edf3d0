/*
 * Reads and writes an optional list of StoragePaymentDetailsFilter values: a leading byte marks
 * absence (0) or presence (1 on write), and the sequence converter handles the list itself in both
 * directions.
 */
package vallazo

public object FfiConverterOptionalSequenceTypeStoragePaymentDetailsFilter: FfiConverterRustBuffer<List<StoragePaymentDetailsFilter>?> {
    override fun read(buf: ByteBuffer): List<StoragePaymentDetailsFilter>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeStoragePaymentDetailsFilter.read(buf)
    }

    override fun allocationSize(value: List<StoragePaymentDetailsFilter>?): ULong {
        // A null list still costs one byte for the tag, so this never returns zero.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeStoragePaymentDetailsFilter.allocationSize(value)
        }
    }

    override fun write(value: List<StoragePaymentDetailsFilter>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeStoragePaymentDetailsFilter.write(value, buf)
        }
    }
}
