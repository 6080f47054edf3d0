/*
 * Encodes InstantClaimStatus as a 4-byte tag, 1 for Declined and 2 for Submitted. The tag is
 * followed by the decline reason through its own converter, or by the claimId string.
 */
package vallazo

public object FfiConverterTypeInstantClaimStatus : FfiConverterRustBuffer<InstantClaimStatus> {
    override fun read(buf: ByteBuffer): InstantClaimStatus {
        return when(buf.getInt()) {
            // Declined nests a second tag. For example, Declined(FeeExceeded) is written as tag 1,
            // then reason tag 2, then maxBps, quotedBps and quotedSats, and read takes them back
            // in the same order.
            1 -> InstantClaimStatus.Declined(
                FfiConverterTypeInstantClaimDeclineReason.read(buf),
                )
            2 -> InstantClaimStatus.Submitted(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4 tag bytes plus either the nested reason's size or the claimId string's
     * size.
     */
    override fun allocationSize(value: InstantClaimStatus) = when(value) {
        is InstantClaimStatus.Declined -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeInstantClaimDeclineReason.allocationSize(value.reason)
        )
        is InstantClaimStatus.Submitted -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.claimId)
        )
    }

    override fun write(value: InstantClaimStatus, buf: ByteBuffer) {
        when(value) {
            is InstantClaimStatus.Declined -> {
                buf.putInt(1)
                FfiConverterTypeInstantClaimDeclineReason.write(value.reason, buf)
                Unit
            }
            is InstantClaimStatus.Submitted -> {
                buf.putInt(2)
                FfiConverterString.write(value.claimId, buf)
                Unit
            }
        }
    }
}
