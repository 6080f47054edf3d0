/*
 * Encodes the processed form of a success action the same way: tag 1 carries message data, and tag
 * 2 carries the description and then the url string. read, write and allocationSize each switch on
 * the variant.
 */
package vallazo

/** Serializes SuccessActionProcessed: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeSuccessActionProcessed: FfiConverterRustBuffer<SuccessActionProcessed> {
    override fun read(buf: ByteBuffer): SuccessActionProcessed {
        // The tag is read before any payload; an unknown tag throws RuntimeException after
        // consuming those 4 bytes and leaves the rest of the buffer unread.
        return when (buf.getInt()) {
            1 -> SuccessActionProcessed.Message(
                FfiConverterTypeMessageSuccessActionData.read(buf),
            )
            2 -> SuccessActionProcessed.Url(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * A Url costs 4 bytes plus both string sizes; a Message costs 4 plus the size of its message
     * data.
     */
    override fun allocationSize(value: SuccessActionProcessed): ULong = when (value) {
        is SuccessActionProcessed.Message -> 4UL + FfiConverterTypeMessageSuccessActionData.allocationSize(value.`data`)
        is SuccessActionProcessed.Url -> 4UL + FfiConverterString.allocationSize(value.`description`) + FfiConverterString.allocationSize(value.`url`)
    }

    override fun write(value: SuccessActionProcessed, buf: ByteBuffer) {
        when (value) {
            is SuccessActionProcessed.Message -> {
                buf.putInt(1)
                FfiConverterTypeMessageSuccessActionData.write(value.`data`, buf)
            }
            is SuccessActionProcessed.Url -> {
                buf.putInt(2)
                FfiConverterString.write(value.`description`, buf)
                FfiConverterString.write(value.`url`, buf)
            }
        }
    }
}
