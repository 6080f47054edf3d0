package vallazo

import java.nio.ByteOrder

@JvmInline
public value class ByteBuffer(
    private val inner: java.nio.ByteBuffer,
) {
    public fun internal(): java.nio.ByteBuffer {
        return inner
    }

    public fun hasRemaining(): kotlin.Boolean {
        return inner.hasRemaining()
    }

    public fun limit(): kotlin.Int {
        return inner.limit()
    }

    public fun position(): kotlin.Int {
        return inner.position()
    }

    public fun get(): kotlin.Byte {
        return inner.get()
    }

    public fun put(b: Byte) {
        inner.put(b)
    }

    public fun getShort(): kotlin.Short {
        return inner.short
    }

    public fun putShort(s: Short) {
        inner.putShort(s)
    }

    public fun getInt(): kotlin.Int {
        return inner.int
    }

    public fun putInt(i: Int) {
        inner.putInt(i)
    }

    public fun getLong(): kotlin.Long {
        return inner.long
    }

    public fun putLong(l: Long) {
        inner.putLong(l)
    }

    public fun getFloat(): kotlin.Float {
        return inner.float
    }

    public fun putFloat(f: Float) {
        inner.putFloat(f)
    }

    public fun getDouble(): kotlin.Double {
        return inner.double
    }

    public fun putDouble(d: Double) {
        inner.putDouble(d)
    }

    /**
     * Reads exactly num bytes and advances the position; fewer remaining bytes throw instead of
     * returning a short array.
     */
    public fun get(num: kotlin.Int): kotlin.ByteArray {
        val ret = ByteArray(num)
        inner.get(ret)
        return ret
    }

    public fun put(src: kotlin.ByteArray) {
        inner.put(src)
    }

    /**
     * order() sets the byte order on the wrapped buffer itself, so every multi-byte get and put
     * here is big-endian, and so is any other code sharing that buffer.
     */
    init {
        inner.order(ByteOrder.BIG_ENDIAN)
    }
}
