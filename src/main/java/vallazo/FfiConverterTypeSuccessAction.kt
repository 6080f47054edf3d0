/*
 * Encodes a success action as either a Message, which holds message data from its own converter,
 * or a Url, which holds a description and a url string. A leading variant number chooses between
 * the two.
 */
package vallazo

/** Serializes SuccessAction: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeSuccessAction: FfiConverterRustBuffer<SuccessAction> {
    override fun read(buf: ByteBuffer): SuccessAction {
        // For tag 2 the first string is the description and the second is the url, the same order
        // write emits; any tag other than 1 or 2 throws.
        return when (buf.getInt()) {
            1 -> SuccessAction.Message(
                FfiConverterTypeMessageSuccessActionData.read(buf),
            )
            2 -> SuccessAction.Url(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Both branches add 4 bytes for the tag.
     */
    override fun allocationSize(value: SuccessAction): ULong = when (value) {
        is SuccessAction.Message -> 4UL + FfiConverterTypeMessageSuccessActionData.allocationSize(value.`data`)
        is SuccessAction.Url -> 4UL + FfiConverterString.allocationSize(value.`description`) + FfiConverterString.allocationSize(value.`url`)
    }

    override fun write(value: SuccessAction, buf: ByteBuffer) {
        when (value) {
            is SuccessAction.Message -> {
                buf.putInt(1)
                FfiConverterTypeMessageSuccessActionData.write(value.`data`, buf)
            }
            is SuccessAction.Url -> {
                buf.putInt(2)
                FfiConverterString.write(value.`description`, buf)
                FfiConverterString.write(value.`url`, buf)
            }
        }
    }
}
