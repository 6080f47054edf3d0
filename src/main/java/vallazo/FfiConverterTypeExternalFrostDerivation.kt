package vallazo

object FfiConverterTypeExternalFrostDerivation : FfiConverterRustBuffer<ExternalFrostDerivation> {
    override fun read(buf: ByteBuffer): ExternalFrostDerivation {
        // Tags run 1 to 4 in declaration order: SigningLeaf, StaticDeposit, HtlcPreimage,
        // Identity. write must emit the same numbers; an unknown tag throws rather than falling
        // back to a default.
        return when(buf.int) {
            1 -> ExternalFrostDerivation.SigningLeaf(
                FfiConverterTypeExternalTreeNodeId.read(buf),
                )
            2 -> ExternalFrostDerivation.StaticDeposit(
                FfiConverterUInt.read(buf),
                )
            3 -> ExternalFrostDerivation.HtlcPreimage
            4 -> ExternalFrostDerivation.Identity
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without fields cost only the 4-byte tag. StaticDeposit adds its UInt index, for
     * example 4 + 4 = 8 bytes for a 32-bit index.
     */
    override fun allocationSize(value: ExternalFrostDerivation) = when(value) {
        is ExternalFrostDerivation.SigningLeaf -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeExternalTreeNodeId.allocationSize(value.leafId)
            )
        }
        is ExternalFrostDerivation.StaticDeposit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterUInt.allocationSize(value.index)
            )
        }
        is ExternalFrostDerivation.HtlcPreimage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is ExternalFrostDerivation.Identity -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    override fun write(value: ExternalFrostDerivation, buf: ByteBuffer) {
        when(value) {
            is ExternalFrostDerivation.SigningLeaf -> {
                buf.putInt(1)
                FfiConverterTypeExternalTreeNodeId.write(value.leafId, buf)
                Unit
            }
            is ExternalFrostDerivation.StaticDeposit -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is ExternalFrostDerivation.HtlcPreimage -> {
                // HtlcPreimage and Identity carry no fields, so the tag alone identifies them.
                buf.putInt(3)
                Unit
            }
            is ExternalFrostDerivation.Identity -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
