package z7

import java.io.InputStream

/**
 * coil's ExifInterfaceInputStream: hands reads on to its stream, but reports a large number of
 * available bytes until the end, so ExifInterface does not stop reading the stream early.
 */
class m_2(private val delegate: InputStream) : InputStream() {

    private var availableBytes = 1024 * 1024 * 1024

    override fun read(): Int = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray): Int = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }
}
