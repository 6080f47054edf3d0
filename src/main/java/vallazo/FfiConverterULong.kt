package vallazo

/** Converts kotlin.ULong to and from its FFI form (Long) and its 8-byte big-endian serialized form. */
object FfiConverterULong : FfiConverter<kotlin.ULong, Long> {
    override fun lift(value: Long): kotlin.ULong {
        val v = value
        return v.toULong()
    }

    override fun read(buf: ByteBuffer): kotlin.ULong = buf.getLong().toULong()

    override fun lower(value: kotlin.ULong): Long = value.toLong()

    override fun allocationSize(value: kotlin.ULong) = 8UL

    override fun write(value: kotlin.ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}
