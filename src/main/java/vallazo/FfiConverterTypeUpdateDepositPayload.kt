/*
 * Converts an UpdateDepositPayload to and from a buffer as a 4-byte Int tag followed by the fields
 * of the chosen variant. read maps tags 1 to 3 back to ClaimError, Refund and InstantClaim, write
 * emits the same numbers, and allocationSize reports the tag plus the field sizes so the buffer
 * can be allocated first.
 */
package vallazo

public object FfiConverterTypeUpdateDepositPayload: FfiConverterRustBuffer<UpdateDepositPayload> {
    override fun read(buf: ByteBuffer): UpdateDepositPayload {
        // An unknown tag, such as 0 or 4, throws instead of falling back to some variant.
        return when(buf.getInt()) {
            1 -> UpdateDepositPayload.ClaimError(
                FfiConverterTypeDepositClaimError.read(buf),
                )
            // Refund reads two strings in the order refund txid, then refund transaction, the same
            // order write uses.
            2 -> UpdateDepositPayload.Refund(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            3 -> UpdateDepositPayload.InstantClaim(
                FfiConverterTypeInstantClaimStatus.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For a Refund the size is 4 plus both string sizes. The other two variants add a single field
     * each.
     */
    override fun allocationSize(value: UpdateDepositPayload) = when(value) {
        is UpdateDepositPayload.ClaimError -> (
            // Size of the Int variant tag
            4UL
            + FfiConverterTypeDepositClaimError.allocationSize(value.`error`)
        )
        is UpdateDepositPayload.Refund -> (
            // Size of the Int variant tag
            4UL
            + FfiConverterString.allocationSize(value.`refundTxid`)
            + FfiConverterString.allocationSize(value.`refundTx`)
        )
        is UpdateDepositPayload.InstantClaim -> (
            // Size of the Int variant tag
            4UL
            + FfiConverterTypeInstantClaimStatus.allocationSize(value.`status`)
        )
    }

    override fun write(value: UpdateDepositPayload, buf: ByteBuffer) {
        when(value) {
            is UpdateDepositPayload.ClaimError -> {
                buf.putInt(1)
                FfiConverterTypeDepositClaimError.write(value.`error`, buf)
            }
            is UpdateDepositPayload.Refund -> {
                buf.putInt(2)
                FfiConverterString.write(value.`refundTxid`, buf)
                FfiConverterString.write(value.`refundTx`, buf)
            }
            is UpdateDepositPayload.InstantClaim -> {
                buf.putInt(3)
                FfiConverterTypeInstantClaimStatus.write(value.`status`, buf)
            }
        }
    }
}
