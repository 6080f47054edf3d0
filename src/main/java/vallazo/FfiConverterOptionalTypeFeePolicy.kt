/*
 * Encodes a nullable FeePolicy as a presence byte, 0 for null and 1 for present, followed by the
 * enum as FfiConverterTypeFeePolicy writes it.
 */
package vallazo

/** An optional FeePolicy: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeFeePolicy : FfiConverterRustBuffer<FeePolicy?> {
    override fun read(buf: ByteBuffer): FeePolicy? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFeePolicy.read(buf)
    }

    override fun allocationSize(value: FeePolicy?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null costs 1 byte; a present policy costs that flag plus the enum's own size.
            return 1UL + FfiConverterTypeFeePolicy.allocationSize(value)
        }
    }

    override fun write(value: FeePolicy?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFeePolicy.write(value, buf)
        }
    }
}
