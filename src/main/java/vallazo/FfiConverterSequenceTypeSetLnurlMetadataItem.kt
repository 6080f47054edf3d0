/*
 * Turns lists of SetLnurlMetadataItem into a buffer and back, writing the element count as an int
 * and then each item through FfiConverterTypeSetLnurlMetadataItem in list order.
 */
package vallazo

public object FfiConverterSequenceTypeSetLnurlMetadataItem: FfiConverterRustBuffer<List<SetLnurlMetadataItem>> {
    override fun read(buf: ByteBuffer): List<SetLnurlMetadataItem> {
        val len = buf.getInt()
        return List<SetLnurlMetadataItem>(len) {
            FfiConverterTypeSetLnurlMetadataItem.read(buf)
        }
    }

    override fun allocationSize(value: List<SetLnurlMetadataItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSetLnurlMetadataItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SetLnurlMetadataItem>, buf: ByteBuffer) {
        // The buffer needs room for allocationSize bytes, because a ByteBuffer without enough
        // space throws BufferOverflowException on a put.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSetLnurlMetadataItem.write(it, buf)
        }
    }
}
