package app.base

import codec.EncoderDecoderWrapper
import codec.EncodingException

/**
 * Encodes a byte array into a string using the given [EncoderDecoderWrapper].
 *
 * The encoder writes its output into a StringBuilder sized from the expected
 * encoded length.
 */
object ByteEncoder {

    /**
     * Encodes input bytes into a StringBuilder-backed string. The builder's content is
     * overwritten with spaces before returning.
     *
     * @param bytes the bytes to encode
     * @param encoder the encoder/decoder wrapper
     * @return the encoded string
     * @throws EncodingException if the encoded size cannot be represented
     */
    fun encodeToString(bytes: ByteArray, encoder: EncoderDecoderWrapper): String {
        val bytesSize = bytes.size
        val alphabetMetrics = encoder.config
        val unEncodedSize = bytesSize.toLong()
        val lineBreakInterval = alphabetMetrics.lineBreakInterval

        // Two output characters per input byte, plus one separator per full interval
        var encodedSize = 0L
        if (unEncodedSize < 0L) {
            throw EncodingException("unEncodedSize cannot be negative")
        }
        if (unEncodedSize != 0L) {
            // 4611686018427387903 is Long.MAX_VALUE / 2, so doubling the size below cannot
            // overflow.
            if (unEncodedSize > 4611686018427387903L) {
                throw EncodingException(
                    "Size[" + unEncodedSize + "] of input would exceed the maximum output Size[" +
                        Long.MAX_VALUE + "] for this operation."
                )
            }
            // For example, 3 input bytes give 6 output characters.
            encodedSize = 2L * unEncodedSize
            if (encodedSize < 0L) {
                throw EncodingException("Calculated output of Size[" + encodedSize + "] was negative")
            }
            if (lineBreakInterval > 0) {
                // A fraction is rounded up. With interval 4 and 9 bytes, 18 / 4 - 1 = 3.5 becomes
                // 4, for 22 in total. An interval of zero or less adds no separators.
                var extra = encodedSize / lineBreakInterval - 1.0
                if (extra > 0.0) {
                    if (extra % 1.0 > 0.0) {
                        extra += 1.0
                    }
                    if (encodedSize > Long.MAX_VALUE - extra) {
                        throw EncodingException(
                            "Size[" + unEncodedSize + "] of input would exceed the maximum output Size[" +
                                Long.MAX_VALUE + "] for this operation."
                        )
                    }
                    encodedSize += extra.toLong()
                }
            }
        }
        // StringBuilder capacity is an Int, so larger sizes are rejected. Empty input gives a
        // capacity of 0.
        if (encodedSize > 2147483647L) {
            throw EncodingException(
                "Size[" + encodedSize + "] of input would exceed the maximum output Size[" +
                    2147483647L + "] for this operation."
            )
        }

        val byteArrayOutputStream = StringBuilder(encodedSize.toInt())

        val appendableOutputStream = androidx.camera.core.impl.d_2(byteArrayOutputStream, 5)
        // Empty input never creates an encoder feed, and the result is an empty string.
        if (bytes.isNotEmpty()) {
            val encoderFeed = encoder.newEncoderFeed(appendableOutputStream)
            try {
                bytes.forEach { encoderFeed.writeByte(it) }
            } catch (e: Throwable) {
                encoderFeed.closed = true
                throw e
            }
            // An open feed is closed after the last byte, and a feed that is already closed is not
            // closed again.
            if (!encoderFeed.closed) encoderFeed.close() else encoderFeed.closed = true
        }

        val length = byteArrayOutputStream.length
        // The string is taken before the builder is blanked. The returned value keeps the encoded
        // text while the builder holds only spaces.
        val string = byteArrayOutputStream.toString()
        byteArrayOutputStream.setLength(0)
        for (i in 0 until length) {
            byteArrayOutputStream.append(' ')
        }
        return string
    }
}
