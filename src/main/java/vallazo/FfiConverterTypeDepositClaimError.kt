/*
 * Serializes DepositClaimError values to and from a byte buffer as a 4-byte variant tag followed
 * by that variant's fields. read, write and allocationSize must agree on both the tag numbers and
 * the field order, because the reader consumes fields by position with no per-field markers. A
 * caller can size the buffer with allocationSize before handing it to write, which fills exactly
 * that many bytes.
 */
package vallazo

public object FfiConverterTypeDepositClaimError: FfiConverterRustBuffer<DepositClaimError>{
    override fun read(buf: ByteBuffer): DepositClaimError {
        // The tag picks the variant: 1 is MaxDepositClaimFeeExceeded, 2 is MissingUtxo and 3 is
        // Generic. Any other value, including 0, throws before any field bytes are consumed.
        return when(buf.getInt()) {
            // Constructor arguments are read in declaration order, so these five readers must stay
            // in the same order as the writes in the matching write branch.
            1 -> DepositClaimError.MaxDepositClaimFeeExceeded(
                FfiConverterString.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterOptionalTypeFee.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                )
            2 -> DepositClaimError.MissingUtxo(
                FfiConverterString.read(buf),
                FfiConverterUInt.read(buf),
                )
            3 -> DepositClaimError.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is the 4-byte tag plus the sum of that variant's field sizes. For example, a
     * Generic costs 4 plus the size of its message string.
     */
    override fun allocationSize(value: DepositClaimError) = when(value) {
        is DepositClaimError.MaxDepositClaimFeeExceeded -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.`tx`)
                + FfiConverterUInt.allocationSize(value.`vout`)
                + FfiConverterOptionalTypeFee.allocationSize(value.`maxFee`)
                + FfiConverterULong.allocationSize(value.`requiredFeeSats`)
                + FfiConverterULong.allocationSize(value.`requiredFeeRateSatPerVbyte`)
            )
        }
        is DepositClaimError.MissingUtxo -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.`tx`)
                + FfiConverterUInt.allocationSize(value.`vout`)
            )
        }
        is DepositClaimError.Generic -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.`message`)
            )
        }
    }

    override fun write(value: DepositClaimError, buf: ByteBuffer) {
        when(value) {
            is DepositClaimError.MaxDepositClaimFeeExceeded -> {
                // Tag 1 must match the branch in read. Changing either side alone makes values
                // decode as the wrong variant or throw.
                buf.putInt(1)
                FfiConverterString.write(value.`tx`, buf)
                FfiConverterUInt.write(value.`vout`, buf)
                FfiConverterOptionalTypeFee.write(value.`maxFee`, buf)
                FfiConverterULong.write(value.`requiredFeeSats`, buf)
                FfiConverterULong.write(value.`requiredFeeRateSatPerVbyte`, buf)
                Unit
            }
            is DepositClaimError.MissingUtxo -> {
                // MissingUtxo writes tx before vout, the same order read uses for variant 2.
                buf.putInt(2)
                FfiConverterString.write(value.`tx`, buf)
                FfiConverterUInt.write(value.`vout`, buf)
                Unit
            }
            is DepositClaimError.Generic -> {
                buf.putInt(3)
                FfiConverterString.write(value.`message`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which returns a value */ }
    }
}
