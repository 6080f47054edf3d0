package app.support

/** Reads media data from a buffer, front to back. */
class MediaReader(@JvmField val buffer: MediaBuffer) {
    var position: Int = 0
        private set

    fun read(target: ByteArray, offset: Int, length: Int): Int {
        val n = minOf(length, buffer.size - position)
        if (n <= 0) return -1
        System.arraycopy(buffer.data, position, target, offset, n)
        position += n
        return n
    }
}
