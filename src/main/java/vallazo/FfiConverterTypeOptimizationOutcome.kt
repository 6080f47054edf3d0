/*
 * Serializes OptimizationOutcome to and from a byte buffer as a four-byte Int tag: 1 for
 * Completed, followed by its roundsExecuted field, and 2 for InProgress, with nothing after it.
 * read, write and allocationSize must agree on tags and field order, because the buffer has no
 * other framing.
 */
package vallazo

public object FfiConverterTypeOptimizationOutcome : FfiConverterRustBuffer<OptimizationOutcome> {
    /**
     * Any tag other than 1 or 2 throws rather than guessing a variant.
     */
    override fun read(buf: ByteBuffer): OptimizationOutcome = when (buf.getInt()) {
        1 -> OptimizationOutcome.Completed(
            FfiConverterUInt.read(buf),
        )

        2 -> OptimizationOutcome.InProgress
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: OptimizationOutcome) = when (value) {
        is OptimizationOutcome.Completed -> (
            4UL +
                FfiConverterUInt.allocationSize(value.`roundsExecuted`)
            )
        is OptimizationOutcome.InProgress -> (
            4UL
            )
    }

    override fun write(value: OptimizationOutcome, buf: ByteBuffer) {
        when (value) {
            is OptimizationOutcome.Completed -> {
                buf.putInt(1)
                FfiConverterUInt.write(value.`roundsExecuted`, buf)
                Unit
            }
            is OptimizationOutcome.InProgress -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
