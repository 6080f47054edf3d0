/*
 * Turns List<ExternalOperatorPackage> into a 4-byte count followed by each package's bytes, and
 * turns those bytes back into a list.
 */
package vallazo

public object FfiConverterSequenceTypeExternalOperatorPackage : FfiConverterRustBuffer<List<ExternalOperatorPackage>> {
    override fun read(buf: ByteBuffer): List<ExternalOperatorPackage> {
        val len = buf.getInt()
        return List<ExternalOperatorPackage>(len) {
            FfiConverterTypeExternalOperatorPackage.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalOperatorPackage>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeExternalOperatorPackage.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalOperatorPackage>, buf: ByteBuffer) {
        // The count goes before the items so that read knows how many ExternalOperatorPackage
        // values to decode. Items then follow in iteration order, which matches the index order
        // read uses to rebuild the list.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalOperatorPackage.write(it, buf)
        }
    }
}
