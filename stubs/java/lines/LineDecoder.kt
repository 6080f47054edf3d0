// Stand-in for kmp-tor's line output feed (kmp-tor is not served): cuts the bytes a control
// connection reads into UTF-8 lines.
package lines

import java.io.ByteArrayOutputStream

/**
 * Cuts the bytes read from a stream into UTF-8 lines (kmp-tor's line output feed): each line goes
 * to [onLine] without its "\n" or "\r\n"; [finish] hands on a last line that had no line ending.
 */
class LineDecoder(private val onLine: (String) -> Unit) {
    private val pending = ByteArrayOutputStream()

    /** Takes the first [length] bytes of [buffer]. */
    fun decode(length: Int, buffer: ByteArray) {
        var start = 0
        for (i in 0 until length) {
            if (buffer[i] == '\n'.code.toByte()) {
                pending.write(buffer, start, i - start)
                emit()
                start = i + 1
            }
        }
        if (start < length) pending.write(buffer, start, length - start)
    }

    /** The input has ended. */
    fun finish() {
        if (pending.size() > 0) emit()
    }

    private fun emit() {
        val bytes = pending.toByteArray()
        pending.reset()
        var end = bytes.size
        if (end > 0 && bytes[end - 1] == '\r'.code.toByte()) end--
        val line = String(bytes, 0, end, Charsets.UTF_8)
        onLine(line)
    }
}
