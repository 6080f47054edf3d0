/*
 * Serializes a list of ExternalFrostSignature as a 4-byte count followed by every signature, in
 * list order, through FfiConverterTypeExternalFrostSignature.
 */
package vallazo

/** A list of ExternalFrostSignature: a 4-byte count, then the items. */
object FfiConverterSequenceTypeExternalFrostSignature : FfiConverterRustBuffer<List<ExternalFrostSignature>> {
    override fun read(buf: ByteBuffer): List<ExternalFrostSignature> {
        val len = buf.getInt()
        return List<ExternalFrostSignature>(len) {
            FfiConverterTypeExternalFrostSignature.read(buf)
        }
    }

    /**
     * The size is the 4-byte count plus each signature's own size, for example 4 for an empty
     * list; it only adds those parts, so it is as exact as the item converter's figure.
     */
    override fun allocationSize(value: List<ExternalFrostSignature>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeExternalFrostSignature.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalFrostSignature>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalFrostSignature.write(it, buf)
        }
    }
}
