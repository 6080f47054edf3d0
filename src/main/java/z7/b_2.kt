package z7

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * coil's ExceptionCatchingSource: hands reads on to its source and keeps the last exception a
 * read threw ([a]), so the decoder can throw it instead of decoding a broken stream.
 */
class b_2(delegate: Source) : ForwardingSource(delegate) {

    /** The exception the last failed read threw, or null. */
    @JvmField
    var a: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            a = e
            throw e
        }
    }
}
