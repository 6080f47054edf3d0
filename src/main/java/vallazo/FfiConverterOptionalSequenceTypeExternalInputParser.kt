/*
 * Encodes a nullable list of ExternalInputParser values: a 0 byte alone for null, or a 1 byte
 * followed by what FfiConverterSequenceTypeExternalInputParser writes. Null and an empty list
 * therefore stay distinct.
 */
package vallazo

/** An optional List<ExternalInputParser>: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalSequenceTypeExternalInputParser : FfiConverterRustBuffer<List<ExternalInputParser>?> {
    override fun read(buf: ByteBuffer): List<ExternalInputParser>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeExternalInputParser.read(buf)
    }

    override fun allocationSize(value: List<ExternalInputParser>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 is the flag byte, which write emits before the list.
            return 1UL + FfiConverterSequenceTypeExternalInputParser.allocationSize(value)
        }
    }

    override fun write(value: List<ExternalInputParser>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeExternalInputParser.write(value, buf)
        }
    }
}
