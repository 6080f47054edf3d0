/*
 * Converts a List<ExternalTransferLeafInput> to and from a ByteBuffer layout made of an Int count
 * followed by the elements. Each element is encoded by FfiConverterTypeExternalTransferLeafInput.
 */
package vallazo

public object FfiConverterSequenceTypeExternalTransferLeafInput: FfiConverterRustBuffer<List<ExternalTransferLeafInput>> {
    override fun read(buf: ByteBuffer): List<ExternalTransferLeafInput> {
        val len = buf.getInt()
        return List<ExternalTransferLeafInput>(len) {
            FfiConverterTypeExternalTransferLeafInput.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalTransferLeafInput>): ULong {
        val sizeForLength = 4UL
        // The total is each element's own size; for example, elements of 10 and 6 bytes give 4 +
        // 16 = 20 bytes.
        val sizeForItems = value.sumOf { FfiConverterTypeExternalTransferLeafInput.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalTransferLeafInput>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeExternalTransferLeafInput.write(it, buf)
        }
    }
}
