package util

/** Tink's Bytes: an immutable byte string (wrap copies the array). */
class ImmutableBytes private constructor(private val bytes: ByteArray) {
    /** A copy of the bytes. */
    val data: ByteArray get() = bytes.copyOf()

    override fun equals(other: Any?): Boolean = other is ImmutableBytes && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = bytes.joinToString("", prefix = "Bytes(", postfix = ")") { "%02x".format(it) }

    companion object {
        @JvmStatic
        fun wrap(bytes: ByteArray): ImmutableBytes = ImmutableBytes(bytes.copyOf())
    }
}
