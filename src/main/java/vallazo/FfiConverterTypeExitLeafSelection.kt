package vallazo

object FfiConverterTypeExitLeafSelection : FfiConverterRustBuffer<ExitLeafSelection> {
    override fun read(buf: ByteBuffer): ExitLeafSelection {
        // Variant tags start at 1 and must match the numbers write uses: 1 is Auto, 2 is Specific.
        // Any other tag means the buffer is out of step with the other side.
        return when(buf.int) {
            1 -> ExitLeafSelection.Auto
            2 -> ExitLeafSelection.Specific(
                FfiConverterSequenceString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Auto needs only the 4-byte tag; Specific adds the encoded size of leafIds.
     */
    override fun allocationSize(value: ExitLeafSelection) = when(value) {
        is ExitLeafSelection.Auto -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is ExitLeafSelection.Specific -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterSequenceString.allocationSize(value.leafIds)
            )
        }
    }

    override fun write(value: ExitLeafSelection, buf: ByteBuffer) {
        when(value) {
            is ExitLeafSelection.Auto -> {
                buf.putInt(1)
                Unit
            }
            is ExitLeafSelection.Specific -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.leafIds, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
