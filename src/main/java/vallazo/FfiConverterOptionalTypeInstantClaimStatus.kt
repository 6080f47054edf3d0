/*
 * Encodes a nullable InstantClaimStatus behind a one-byte flag. FfiConverterTypeInstantClaimStatus
 * handles the value in read, allocationSize and write alike.
 */
package vallazo

/** An optional InstantClaimStatus: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeInstantClaimStatus : FfiConverterRustBuffer<InstantClaimStatus?> {
    override fun read(buf: ByteBuffer): InstantClaimStatus? {
        // A 0 flag returns null without touching further bytes; any other flag reads the status
        // that follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInstantClaimStatus.read(buf)
    }

    override fun allocationSize(value: InstantClaimStatus?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInstantClaimStatus.allocationSize(value)
        }
    }

    override fun write(value: InstantClaimStatus?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeInstantClaimStatus.write(value, buf)
        }
    }
}
