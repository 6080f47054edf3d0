/*
 * Converts a list of UnilateralExitLeaf to and from a buffer laid out as a 4-byte count followed
 * by each element's own encoding, delegating per-element work to
 * FfiConverterTypeUnilateralExitLeaf.
 */
package vallazo

/**
 * @suppress
 */
public object FfiConverterSequenceTypeUnilateralExitLeaf: FfiConverterRustBuffer<List<UnilateralExitLeaf>> {
    override fun read(buf: ByteBuffer): List<UnilateralExitLeaf> {
        val len = buf.getInt()
        // The lambda runs len times, and each call advances buf's position, so elements come back
        // in the order write emitted them. A negative count makes List throw
        // IllegalArgumentException.
        return List<UnilateralExitLeaf>(len) {
            FfiConverterTypeUnilateralExitLeaf.read(buf)
        }
    }

    override fun allocationSize(value: List<UnilateralExitLeaf>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeUnilateralExitLeaf.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<UnilateralExitLeaf>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeUnilateralExitLeaf.write(it, buf)
        }
    }
}
