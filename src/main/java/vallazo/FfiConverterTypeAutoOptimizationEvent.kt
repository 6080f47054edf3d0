/*
 * Converts AutoOptimizationEvent values to and from a ByteBuffer. Each value is encoded as a
 * 4-byte Int tag (1 to 6) followed by that variant's fields in a fixed order. read switches on the
 * tag to rebuild the variant, allocationSize adds 4 bytes for the tag to the sizes the field
 * converters report, and write emits the tag and then the fields. All three methods must agree on
 * the tag numbers and field order, or a reader would take fields from the wrong offsets.
 */
package vallazo

public object FfiConverterTypeAutoOptimizationEvent : FfiConverterRustBuffer<AutoOptimizationEvent> {
    /**
     * The tag is consumed before any field, and any tag outside 1 through 6 throws a
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer): AutoOptimizationEvent = when (buf.getInt()) {
        1 -> AutoOptimizationEvent.Started(
            FfiConverterUInt.read(buf),
        )
        // write puts currentRound before totalRounds, so these two positional reads must stay in
        // that order. For example, round 2 of 5 is read back from the bytes for tag 2, then 2,
        // then 5.
        2 -> AutoOptimizationEvent.RoundCompleted(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
        // Completed, Cancelled and Skipped carry no payload, so only the tag is consumed and the
        // object itself is returned.
        3 -> AutoOptimizationEvent.Completed
        4 -> AutoOptimizationEvent.Cancelled
        5 -> AutoOptimizationEvent.Failed(
            FfiConverterString.read(buf),
        )
        6 -> AutoOptimizationEvent.Skipped
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The size is the 4-byte tag plus each field's own encoded size. For the payload-free variants
     * it is just 4.
     */
    override fun allocationSize(value: AutoOptimizationEvent) = when (value) {
        is AutoOptimizationEvent.Started -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterUInt.allocationSize(value.totalRounds)
        )
        is AutoOptimizationEvent.RoundCompleted -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterUInt.allocationSize(value.currentRound)
            + FfiConverterUInt.allocationSize(value.totalRounds)
        )
        is AutoOptimizationEvent.Completed -> (
            // Size of the Int indicating the variant
            4UL
        )
        is AutoOptimizationEvent.Cancelled -> (
            // Size of the Int indicating the variant
            4UL
        )
        is AutoOptimizationEvent.Failed -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.error)
        )
        is AutoOptimizationEvent.Skipped -> (
            // Size of the Int indicating the variant
            4UL
        )
    }

    /**
     * Each tag written here must match the case that read maps it back to, and fields follow in
     * the same order that read consumes them.
     */
    override fun write(value: AutoOptimizationEvent, buf: ByteBuffer) {
        when (value) {
            is AutoOptimizationEvent.Started -> {
                buf.putInt(1)
                FfiConverterUInt.write(value.totalRounds, buf)
                Unit
            }
            is AutoOptimizationEvent.RoundCompleted -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.currentRound, buf)
                FfiConverterUInt.write(value.totalRounds, buf)
                Unit
            }
            is AutoOptimizationEvent.Completed -> {
                buf.putInt(3)
                Unit
            }
            is AutoOptimizationEvent.Cancelled -> {
                buf.putInt(4)
                Unit
            }
            is AutoOptimizationEvent.Failed -> {
                buf.putInt(5)
                // The error text follows tag 5 and is the only payload Failed has.
                FfiConverterString.write(value.error, buf)
                Unit
            }
            is AutoOptimizationEvent.Skipped -> {
                buf.putInt(6)
                Unit
            }
        }
    }
}
