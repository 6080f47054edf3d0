/*
 * Encodes a nullable StoredCrossChainSwap as a single 0 byte for null, or as a 1 byte followed by
 * the swap record. FfiConverterTypeStoredCrossChainSwap reads, sizes and writes that record.
 */
package vallazo

/** An optional StoredCrossChainSwap: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeStoredCrossChainSwap : FfiConverterRustBuffer<StoredCrossChainSwap?> {
    override fun read(buf: ByteBuffer): StoredCrossChainSwap? {
        // Any flag other than 0 is treated as present and leads into reading the record.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStoredCrossChainSwap.read(buf)
    }

    override fun allocationSize(value: StoredCrossChainSwap?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeStoredCrossChainSwap.allocationSize(value)
        }
    }

    override fun write(value: StoredCrossChainSwap?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStoredCrossChainSwap.write(value, buf)
        }
    }
}
