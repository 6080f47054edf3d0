/*
 * Serializes PasskeyAvailability as a four-byte Int tag followed by the variant's fields. Tags 1
 * (Available) and 2 (PrfUnsupported) carry nothing, 3 (NotAssociated) carries source then reason,
 * and 4 (Skipped) carries a reason. read, write and allocationSize each handle the same four tags,
 * and changing a number in one place but not the others would misread every later byte.
 */
package vallazo

public object FfiConverterTypePasskeyAvailability : FfiConverterRustBuffer<PasskeyAvailability> {
    override fun read(buf: ByteBuffer): PasskeyAvailability = when (buf.getInt()) {
        1 -> PasskeyAvailability.Available
        2 -> PasskeyAvailability.PrfUnsupported
        // The first string read becomes source and the second becomes reason, matching the write
        // order for tag 3.
        3 -> PasskeyAvailability.NotAssociated(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
        4 -> PasskeyAvailability.Skipped(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Each variant's size is 4 bytes for the tag plus the sizes of its strings. For example,
     * Skipped is 4 plus the encoded size of its reason.
     */
    override fun allocationSize(value: PasskeyAvailability) = when (value) {
        is PasskeyAvailability.Available -> (
            4UL
            )
        is PasskeyAvailability.PrfUnsupported -> (
            4UL
            )
        is PasskeyAvailability.NotAssociated -> (
            4UL +
                FfiConverterString.allocationSize(value.`source`) +
                FfiConverterString.allocationSize(value.`reason`)
            )
        is PasskeyAvailability.Skipped -> (
            4UL +
                FfiConverterString.allocationSize(value.`reason`)
            )
    }

    override fun write(value: PasskeyAvailability, buf: ByteBuffer) {
        when (value) {
            is PasskeyAvailability.Available -> {
                buf.putInt(1)
                Unit
            }
            is PasskeyAvailability.PrfUnsupported -> {
                buf.putInt(2)
                Unit
            }
            is PasskeyAvailability.NotAssociated -> {
                buf.putInt(3)
                FfiConverterString.write(value.`source`, buf)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
            is PasskeyAvailability.Skipped -> {
                buf.putInt(4)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
        }
    }
}
