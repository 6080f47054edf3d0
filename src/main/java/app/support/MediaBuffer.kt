/*
 * Collects appended byte chunks in one growing array; only the first size bytes hold data, and
 * MediaReader reads up to there.
 */
package app.support

/** A growable byte buffer of media data. */
class MediaBuffer(initialCapacity: Int = 4096) {
    var data: ByteArray = ByteArray(initialCapacity)
        private set
    var size: Int = 0
        private set

    fun append(bytes: ByteArray, offset: Int, length: Int) {
        // Grows to double or to the exact need, whichever is larger: 4096 holding 4000 plus 200
        // becomes 8192.
        if (size + length > data.size) data = data.copyOf(maxOf(data.size * 2, size + length))
        System.arraycopy(bytes, offset, data, size, length)
        size += length
    }
}
