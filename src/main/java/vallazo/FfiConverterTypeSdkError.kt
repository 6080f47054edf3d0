/*
 * Converts SdkException across the boundary as a variant tag from 1 to 7 followed by the exception
 * message as a string. Write picks the tag by type and then writes the message for every variant,
 * and read builds the matching subclass from the string that follows the tag.
 */
package vallazo

/** Serializes SdkException: a 4-byte variant number from 1, then the message. */
object FfiConverterTypeSdkError : FfiConverterRustBuffer<SdkException> {
    override fun read(buf: ByteBuffer): SdkException {
        // Tags outside 1 to 7 fall into the else branch and throw.
        return when (buf.getInt()) {
            1 -> SdkException.SparkException(FfiConverterString.read(buf))
            2 -> SdkException.InvalidUuid(FfiConverterString.read(buf))
            3 -> SdkException.InvalidInput(FfiConverterString.read(buf))
            4 -> SdkException.NetworkException(FfiConverterString.read(buf))
            5 -> SdkException.StorageException(FfiConverterString.read(buf))
            6 -> SdkException.ChainServiceException(FfiConverterString.read(buf))
            7 -> SdkException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * A null message is sized as an empty string, the same fallback write uses, so the computed
     * size and the written bytes stay equal.
     */
    override fun allocationSize(value: SdkException): ULong = 4UL + FfiConverterString.allocationSize(value.message ?: "")

    override fun write(value: SdkException, buf: ByteBuffer) {
        when (value) {
            is SdkException.SparkException -> buf.putInt(1)
            is SdkException.InvalidUuid -> buf.putInt(2)
            is SdkException.InvalidInput -> buf.putInt(3)
            is SdkException.NetworkException -> buf.putInt(4)
            is SdkException.StorageException -> buf.putInt(5)
            is SdkException.ChainServiceException -> buf.putInt(6)
            is SdkException.Generic -> buf.putInt(7)
        }
        // The message is written once after the when block, so every variant ends with it, just as
        // every read branch consumes one string after the tag.
        FfiConverterString.write(value.message ?: "", buf)
    }
}
