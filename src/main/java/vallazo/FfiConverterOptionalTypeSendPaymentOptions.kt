/*
 * Reads and writes a nullable SendPaymentOptions using one leading tag byte. Only a present value
 * adds the bytes of FfiConverterTypeSendPaymentOptions, so null costs exactly one byte.
 */
package vallazo

public object FfiConverterOptionalTypeSendPaymentOptions: FfiConverterRustBuffer<SendPaymentOptions?> {
    override fun read(buf: ByteBuffer): SendPaymentOptions? {
        // A tag of 0 yields null and leaves the buffer positioned just after the tag.
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypeSendPaymentOptions.read(buf)
    }

    override fun allocationSize(value: SendPaymentOptions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSendPaymentOptions.allocationSize(value)
        }
    }

    override fun write(value: SendPaymentOptions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSendPaymentOptions.write(value, buf)
        }
    }
}
