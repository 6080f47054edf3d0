/*
 * Serializes lists of ExternalClaimLeafInput as a count prefix followed by each element's own
 * encoding, handing the per-item work to FfiConverterTypeExternalClaimLeafInput.
 */
package vallazo

public object FfiConverterSequenceTypeExternalClaimLeafInput : FfiConverterRustBuffer<List<ExternalClaimLeafInput>> {
    override fun read(buf: ByteBuffer): List<ExternalClaimLeafInput> {
        // This must be the count that write stored with putInt, because it decides how many
        // element reads follow from the current buffer position.
        val len = buf.getInt()
        return List<ExternalClaimLeafInput>(len) {
            FfiConverterTypeExternalClaimLeafInput.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalClaimLeafInput>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeExternalClaimLeafInput.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalClaimLeafInput>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalClaimLeafInput.write(it, buf)
        }
    }
}
