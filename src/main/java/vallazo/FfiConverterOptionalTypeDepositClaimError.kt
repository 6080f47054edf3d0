/*
 * Encodes a nullable DepositClaimError as a single 0 byte for null, or as a 1 byte followed by the
 * error as FfiConverterTypeDepositClaimError serializes it.
 */
package vallazo

/** An optional DepositClaimError: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeDepositClaimError : FfiConverterRustBuffer<DepositClaimError?> {
    override fun read(buf: ByteBuffer): DepositClaimError? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDepositClaimError.read(buf)
    }

    override fun allocationSize(value: DepositClaimError?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Adds 1 for the flag to the inner size, matching the byte that write puts first.
            return 1UL + FfiConverterTypeDepositClaimError.allocationSize(value)
        }
    }

    override fun write(value: DepositClaimError?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDepositClaimError.write(value, buf)
        }
    }
}
