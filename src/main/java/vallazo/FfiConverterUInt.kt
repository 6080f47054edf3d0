package vallazo

/** Converts kotlin.UInt to and from its FFI form (Int) and its 4-byte big-endian serialized form. */
object FfiConverterUInt : FfiConverter<kotlin.UInt, Int> {
    override fun lift(value: Int): kotlin.UInt {
        val v = value
        return v.toUInt()
    }

    override fun read(buf: ByteBuffer): kotlin.UInt = buf.getInt().toUInt()

    override fun lower(value: kotlin.UInt): Int = value.toInt()

    override fun allocationSize(value: kotlin.UInt) = 4UL

    override fun write(value: kotlin.UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}
