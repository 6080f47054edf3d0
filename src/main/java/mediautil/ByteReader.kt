package mediautil

/**
 * media3's ParsableByteArray: a byte array read from position up to limit, big-endian.
 */
class ByteReader() {
    @JvmField
    var data: ByteArray = ByteArray(0)

    @JvmField
    var position: Int = 0

    @JvmField
    var limit: Int = 0

    /** Takes [data] to read, from 0 up to [limit]. */
    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        position = 0
    }

    /** Empties the reader with room for [limit] bytes, readable up to [limit]. */
    fun resetTo(limit: Int) {
        if (data.size < limit) data = ByteArray(limit)
        this.limit = limit
        position = 0
    }

    fun capacity(): Int = data.size

    fun ensureCapacity(minCapacity: Int) {
        if (minCapacity > data.size) data = data.copyOf(minCapacity)
    }

    fun setLimit(limit: Int) {
        require(limit >= 0 && limit <= data.size)
        this.limit = limit
    }

    fun setPosition(position: Int) {
        require(position >= 0 && position <= limit)
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun skipBytes(count: Int) {
        setPosition(position + count)
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readUnsignedInt24(): Int = (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()

    /** Copies [length] bytes from the position into [target] at [offset]. */
    fun readBytes(offset: Int, length: Int, target: ByteArray) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}
