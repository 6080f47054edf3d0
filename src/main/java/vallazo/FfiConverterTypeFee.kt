package vallazo

public object FfiConverterTypeFee : FfiConverterRustBuffer<Fee> {
    override fun read(buf: ByteBuffer): Fee {
        // Tag 1 is Fixed and 2 is Rate, each followed by one ULong; any other tag throws.
        return when(buf.getInt()) {
            1 -> Fee.Fixed(
                FfiConverterULong.read(buf),
                )
            2 -> Fee.Rate(
                FfiConverterULong.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Either variant costs 4 bytes for the tag plus the size FfiConverterULong reports for its
     * single field.
     */
    override fun allocationSize(value: Fee) = when(value) {
        is Fee.Fixed -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterULong.allocationSize(value.`amount`)
        )
        is Fee.Rate -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterULong.allocationSize(value.`satPerVbyte`)
        )
    }

    override fun write(value: Fee, buf: ByteBuffer) {
        when(value) {
            is Fee.Fixed -> {
                // These tags must match read: 1 for Fixed here, 2 for Rate below.
                buf.putInt(1)
                FfiConverterULong.write(value.`amount`, buf)
                Unit
            }
            is Fee.Rate -> {
                buf.putInt(2)
                FfiConverterULong.write(value.`satPerVbyte`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
