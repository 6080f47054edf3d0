/*
 * Converts the three-variant ConversionPurpose as a 4-byte tag from 1 to 3. A payment request
 * string follows the tag only for OngoingPayment. All three methods use the same tag numbers.
 */
package vallazo

public object FfiConverterTypeConversionPurpose: FfiConverterRustBuffer<ConversionPurpose> {
    override fun read(buf: ByteBuffer): ConversionPurpose {
        return when(buf.getInt()) {
            1 -> ConversionPurpose.OngoingPayment(
                FfiConverterString.read(buf),
                )
            // SelfTransfer and AutoConversion carry no data, so these branches return the objects
            // without reading past the tag.
            2 -> ConversionPurpose.SelfTransfer
            3 -> ConversionPurpose.AutoConversion
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ConversionPurpose): ULong {
        return when(value) {
            is ConversionPurpose.OngoingPayment -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`paymentRequest`)
                )
            }
            is ConversionPurpose.SelfTransfer -> {
                // Only the 4-byte tag is counted, because this variant writes nothing else.
                4UL
            }
            is ConversionPurpose.AutoConversion -> {
                4UL
            }
        }
    }

    override fun write(value: ConversionPurpose, buf: ByteBuffer) {
        when(value) {
            is ConversionPurpose.OngoingPayment -> {
                // Tag 1 is followed by the string, which read consumes right after the tag.
                buf.putInt(1)
                FfiConverterString.write(value.`paymentRequest`, buf)
                Unit
            }
            is ConversionPurpose.SelfTransfer -> {
                buf.putInt(2)
                Unit
            }
            is ConversionPurpose.AutoConversion -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
