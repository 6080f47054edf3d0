/*
 * Serializes a list of StoragePaymentDetailsFilter as a 4-byte count and then each filter, in list
 * order, through FfiConverterTypeStoragePaymentDetailsFilter.
 */
package vallazo

/** A list of StoragePaymentDetailsFilter: a 4-byte count, then the items. */
object FfiConverterSequenceTypeStoragePaymentDetailsFilter : FfiConverterRustBuffer<List<StoragePaymentDetailsFilter>> {
    override fun read(buf: ByteBuffer): List<StoragePaymentDetailsFilter> {
        val len = buf.getInt()
        return List<StoragePaymentDetailsFilter>(len) {
            FfiConverterTypeStoragePaymentDetailsFilter.read(buf)
        }
    }

    override fun allocationSize(value: List<StoragePaymentDetailsFilter>): ULong {
        val sizeForLength = 4UL
        // The size is 4 for the count plus the sum of each filter's size, so an empty list needs
        // exactly 4 bytes.
        val sizeForItems = value.map { FfiConverterTypeStoragePaymentDetailsFilter.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StoragePaymentDetailsFilter>, buf: ByteBuffer) {
        // Writing value.size first tells read how many filters to build.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeStoragePaymentDetailsFilter.write(it, buf)
        }
    }
}
