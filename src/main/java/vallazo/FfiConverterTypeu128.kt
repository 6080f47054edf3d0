/*
 * Carries integers of any size as decimal text. Every method converts with BigInteger.toString or
 * the BigInteger(String) constructor and leaves the bytes to the string converter.
 */
package vallazo

/** The custom type u128: a BigInteger carried as its decimal string. */
object FfiConverterTypeu128 : FfiConverter<java.math.BigInteger, RustBufferByValue> {
    override fun lift(value: RustBufferByValue): java.math.BigInteger = java.math.BigInteger(FfiConverterString.lift(value))

    override fun lower(value: java.math.BigInteger): RustBufferByValue = FfiConverterString.lower(value.toString())

    /**
     * Text that is not a valid decimal integer makes the BigInteger constructor throw
     * NumberFormatException.
     */
    override fun read(buf: ByteBuffer): java.math.BigInteger = java.math.BigInteger(FfiConverterString.read(buf))

    override fun allocationSize(value: java.math.BigInteger): ULong = FfiConverterString.allocationSize(value.toString())

    override fun write(value: java.math.BigInteger, buf: ByteBuffer) {
        FfiConverterString.write(value.toString(), buf)
    }
}
