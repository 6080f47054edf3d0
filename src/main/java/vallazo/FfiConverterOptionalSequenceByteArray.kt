/*
 * Encodes a nullable list of byte arrays as a presence byte, followed by the list form from
 * FfiConverterSequenceByteArray when the list is not null.
 */
package vallazo

/** An optional List<kotlin.ByteArray>: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalSequenceByteArray : FfiConverterRustBuffer<List<kotlin.ByteArray>?> {
    override fun read(buf: ByteBuffer): List<kotlin.ByteArray>? {
        // Any nonzero flag counts as present, and read then hands the rest of the value to the
        // sequence converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceByteArray.read(buf)
    }

    override fun allocationSize(value: List<kotlin.ByteArray>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceByteArray.allocationSize(value)
        }
    }

    override fun write(value: List<kotlin.ByteArray>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceByteArray.write(value, buf)
        }
    }
}
