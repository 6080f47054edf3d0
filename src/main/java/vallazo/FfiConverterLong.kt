package vallazo

/** Converts kotlin.Long to and from its FFI form (Long) and its 8-byte big-endian serialized form. */
object FfiConverterLong : FfiConverter<kotlin.Long, Long> {
    override fun lift(value: Long): kotlin.Long {
        val v = value
        return v
    }

    override fun read(buf: ByteBuffer): kotlin.Long = buf.getLong()

    override fun lower(value: kotlin.Long): Long = value

    override fun allocationSize(value: kotlin.Long) = 8UL

    override fun write(value: kotlin.Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}
