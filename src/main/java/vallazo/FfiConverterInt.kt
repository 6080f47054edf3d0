package vallazo

/** Converts kotlin.Int to and from its FFI form (Int) and its 4-byte big-endian serialized form. */
object FfiConverterInt : FfiConverter<kotlin.Int, Int> {
    override fun lift(value: Int): kotlin.Int {
        val v = value
        return v
    }

    override fun read(buf: ByteBuffer): kotlin.Int = buf.getInt()

    override fun lower(value: kotlin.Int): Int = value

    override fun allocationSize(value: kotlin.Int) = 4UL

    override fun write(value: kotlin.Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
