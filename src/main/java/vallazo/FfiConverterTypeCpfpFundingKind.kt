/*
 * Encodes CpfpFundingKind as its ordinal plus one in a 4-byte Int, so the first entry is 1. A read
 * of 0, or of a value past the last entry, throws.
 */
package vallazo

/** Serializes CpfpFundingKind as a 4-byte ordinal + 1. */
object FfiConverterTypeCpfpFundingKind: FfiConverterRustBuffer<CpfpFundingKind> {
    override fun read(buf: ByteBuffer) = try {
        CpfpFundingKind.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CpfpFundingKind) = 4UL

    override fun write(value: CpfpFundingKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
