/*
 * Decodes hex text one character at a time into bytes written to an output buffer. decodeChar
 * filters whitespace and padding according to the config and passes each hex digit to
 * appendHexDigit. appendHexDigit stores the digit's nibble in groupBuffer and, once the group is
 * full, folds the nibbles into one byte and stores it at the output's running index. The closed
 * flag is shared state: close sets it, any exception inside decodeChar sets it, and every later
 * decodeChar call then throws.
 */
package app.encoding

import androidx.camera.core.impl.d_2
import app.net.ControllerRunnable
import codec.CodecException
import kotlin.jvm.internal.Ref

class Base16Decoder(
    val codec: Base16,
    output: ControllerRunnable,
) : EncoderDecoder.Decoder(codec.config) {
    /**
     * A byte is emitted once freeHead reaches count. All of the priorities buffer is folded, so its
     * size must equal that count.
     */
    val groupBuffer = StateHolder(2, d_2(output, 4), BufferFactory(14))
    /**
     * Once a padding char sets this, any later non-whitespace char makes decodeChar throw.
     */
    var paddingSeen = false
    var closed = false

    override val isClosed: Boolean
        get() = closed

    override fun flush0() {
        groupBuffer.finalize()
    }

    override fun close() {
        closed = true
    }

    fun decodeChar(char: Char) {
        val config = config as EncoderDecoderConfig
        val paddingChar: Char? = config.paddingChar
        if (closed) {
            throw CodecException("$this is closed")
        }
        try {
            val isLenient = config.isLenient
            if (char == '\r' || char == '\n' || char == ' ' || char == '\t') {
                // A null isLenient counts as strict, because only true skips whitespace.
                if (isLenient == true) {
                    // no-op if whitespace and isLenient
                } else {
                    throw CodecException("Spaces and new lines are forbidden when isLenient[false]")
                }
            } else if (paddingChar != null && paddingChar == char) {
                paddingSeen = true
            } else if (!paddingSeen) {
                appendHexDigit(char)
            } else {
                throw CodecException("Padding[$paddingChar] was previously passed, but decoding operations are still being attempted.")
            }
        } catch (ex: Throwable) {
            // Closing here means one bad char ends the decoder, and later calls fail with the
            // closed error.
            closed = true
            throw ex
        }
    }

    fun appendHexDigit(ch: Char) {
        // Offset from the char code to its nibble value; 0 when the char is not a hex digit
        val nibble = ((if (ch in '0'..'9') (-48) else 0)
                + (if (ch in 'A'..'F') (-55) else 0)
                + (if (ch in 'a'..'f') (-87) else 0))
        if (nibble == 0) {
            throw CodecException("Char[$ch] is not a valid Base16 character")
        }
        val groupBuffer = groupBuffer
        val data = groupBuffer.priorities as IntArray
        val capacity = groupBuffer.freeHead++
        data[capacity] = nibble + ch.code
        if (groupBuffer.freeHead == groupBuffer.count) {
            val out = (groupBuffer.handles as d_2).a as ControllerRunnable
            val length = data.size
            var group = 0
            // Combine the buffered nibbles into one byte
            for (i in 0 until length) {
                // With two slots holding 4 and 15, group becomes 0x04 and then 0x4F, i.e. 79.
                group = group shl 4 or data[i]
            }
            val index = (out.index as Ref.IntRef).element++
            (out.buff as ByteArray)[index] = group.toByte()
            // The slots are not cleared; the next digits overwrite them.
            groupBuffer.freeHead = 0
        }
    }

    override fun toString(): String = "${codec}.Decoder.Feed@${this.hashCode()}"
}
