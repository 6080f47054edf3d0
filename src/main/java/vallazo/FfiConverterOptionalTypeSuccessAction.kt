/*
 * Encodes a nullable SuccessAction as a presence byte followed, when present, by the value in
 * FfiConverterTypeSuccessAction's form.
 */
package vallazo

/** An optional SuccessAction: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeSuccessAction : FfiConverterRustBuffer<SuccessAction?> {
    override fun read(buf: ByteBuffer): SuccessAction? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSuccessAction.read(buf)
    }

    override fun allocationSize(value: SuccessAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSuccessAction.allocationSize(value)
        }
    }

    override fun write(value: SuccessAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag comes first, so read can return null after one byte without calling the
            // inner converter, and a null value costs exactly 1 byte.
            buf.put(1)
            FfiConverterTypeSuccessAction.write(value, buf)
        }
    }
}
