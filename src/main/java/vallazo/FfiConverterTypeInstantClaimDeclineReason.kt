/*
 * Encodes InstantClaimDeclineReason as a 4-byte tag: 1 for NoPlan, 2 for FeeExceeded and 3 for
 * SubmissionFailed. Only FeeExceeded carries fields, which are always written and read in the
 * order maxBps, quotedBps, quotedSats.
 */
package vallazo

public object FfiConverterTypeInstantClaimDeclineReason : FfiConverterRustBuffer<InstantClaimDeclineReason> {
    override fun read(buf: ByteBuffer): InstantClaimDeclineReason {
        return when(buf.getInt()) {
            1 -> InstantClaimDeclineReason.NoPlan
            // These three reads fill the constructor by position in the order write emits maxBps,
            // quotedBps, then quotedSats. Because the first two fields are both UInt, reordering
            // either side would swap them without any error.
            2 -> InstantClaimDeclineReason.FeeExceeded(
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterULong.read(buf),
                )
            3 -> InstantClaimDeclineReason.SubmissionFailed
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * NoPlan and SubmissionFailed need only the 4 tag bytes. FeeExceeded adds the sizes of its two
     * UInt fields and its one ULong field.
     */
    override fun allocationSize(value: InstantClaimDeclineReason) = when(value) {
        is InstantClaimDeclineReason.NoPlan -> (
            // Size of the Int indicating the variant
            4UL
        )
        is InstantClaimDeclineReason.FeeExceeded -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterUInt.allocationSize(value.maxBps)
            + FfiConverterUInt.allocationSize(value.quotedBps)
            + FfiConverterULong.allocationSize(value.quotedSats)
        )
        is InstantClaimDeclineReason.SubmissionFailed -> (
            // Size of the Int indicating the variant
            4UL
        )
    }

    override fun write(value: InstantClaimDeclineReason, buf: ByteBuffer) {
        when(value) {
            is InstantClaimDeclineReason.NoPlan -> {
                // Variants without fields write only the tag, which matches read building them
                // without reading any further bytes.
                buf.putInt(1)
                Unit
            }
            is InstantClaimDeclineReason.FeeExceeded -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.maxBps, buf)
                FfiConverterUInt.write(value.quotedBps, buf)
                FfiConverterULong.write(value.quotedSats, buf)
                Unit
            }
            is InstantClaimDeclineReason.SubmissionFailed -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
