package vallazo

/**
 * Serializes PrfProviderException as a 4-byte variant tag followed by that variant's fields. Tags
 * 1 to 9 must match between read and write, because the other side of the buffer decodes by the
 * same numbers.
 */
public object FfiConverterTypePrfProviderError : FfiConverterRustBuffer<PrfProviderException> {
    override fun read(buf: ByteBuffer): PrfProviderException =
        when(buf.getInt()) {
            // Tags 1 to 3 carry no payload, so nothing is read after the tag.
            1 -> PrfProviderException.PrfNotSupported()
            2 -> PrfProviderException.UserCancelled()
            3 -> PrfProviderException.UserTimedOut()
            // Tags 4 to 9 each carry one string message, read straight after the tag.
            4 -> PrfProviderException.CredentialNotFound(FfiConverterString.read(buf))
            5 -> PrfProviderException.AuthenticationFailed(FfiConverterString.read(buf))
            6 -> PrfProviderException.PrfEvaluationFailed(FfiConverterString.read(buf))
            7 -> PrfProviderException.Configuration(FfiConverterString.read(buf))
            8 -> PrfProviderException.CredentialAlreadyExists(FfiConverterString.read(buf))
            9 -> PrfProviderException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    /**
     * Must equal the bytes write puts out. For example, Generic("abc") is 4 bytes for the tag plus
     * the string's own allocation size.
     */
    override fun allocationSize(value: PrfProviderException): ULong =
        when(value) {
            is PrfProviderException.PrfNotSupported -> (
                4UL
            )
            is PrfProviderException.UserCancelled -> (
                4UL
            )
            is PrfProviderException.UserTimedOut -> (
                4UL
            )
            is PrfProviderException.CredentialNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PrfProviderException.AuthenticationFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PrfProviderException.PrfEvaluationFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PrfProviderException.Configuration -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PrfProviderException.CredentialAlreadyExists -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PrfProviderException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }

    /**
     * Writes the tag and then the message, in the same order read consumes them.
     */
    override fun write(value: PrfProviderException, buf: ByteBuffer) {
        when(value) {
            is PrfProviderException.PrfNotSupported -> {
                buf.putInt(1)
                Unit
            }
            is PrfProviderException.UserCancelled -> {
                buf.putInt(2)
                Unit
            }
            is PrfProviderException.UserTimedOut -> {
                buf.putInt(3)
                Unit
            }
            is PrfProviderException.CredentialNotFound -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PrfProviderException.AuthenticationFailed -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PrfProviderException.PrfEvaluationFailed -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PrfProviderException.Configuration -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PrfProviderException.CredentialAlreadyExists -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PrfProviderException.Generic -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
