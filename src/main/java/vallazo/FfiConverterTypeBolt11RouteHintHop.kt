/*
 * Reads, sizes and writes a Bolt11RouteHintHop as seven fields back to back: two strings, two
 * unsigned ints, an unsigned short and two optional unsigned longs. read consumes bytes by
 * position and passes them to the constructor by position, so read, allocationSize and write must
 * all keep the same field order.
 */
package vallazo

/** Serializes Bolt11RouteHintHop: its fields in declaration order. */
object FfiConverterTypeBolt11RouteHintHop: FfiConverterRustBuffer<Bolt11RouteHintHop> {
    /**
     * The two String reads fill srcNodeId and then shortChannelId, and the two optional reads fill
     * htlcMinimumMsat and then htlcMaximumMsat, matching the order write uses.
     */
    override fun read(buf: ByteBuffer): Bolt11RouteHintHop {
        return Bolt11RouteHintHop(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * Adds up each field's encoded size, so the buffer can be sized before write runs.
     */
    override fun allocationSize(value: Bolt11RouteHintHop) = (
            FfiConverterString.allocationSize(value.`srcNodeId`) +
            FfiConverterString.allocationSize(value.`shortChannelId`) +
            FfiConverterUInt.allocationSize(value.`feesBaseMsat`) +
            FfiConverterUInt.allocationSize(value.`feesProportionalMillionths`) +
            FfiConverterUShort.allocationSize(value.`cltvExpiryDelta`) +
            FfiConverterOptionalULong.allocationSize(value.`htlcMinimumMsat`) +
            FfiConverterOptionalULong.allocationSize(value.`htlcMaximumMsat`)
    )

    override fun write(value: Bolt11RouteHintHop, buf: ByteBuffer) {
        FfiConverterString.write(value.`srcNodeId`, buf)
        FfiConverterString.write(value.`shortChannelId`, buf)
        FfiConverterUInt.write(value.`feesBaseMsat`, buf)
        FfiConverterUInt.write(value.`feesProportionalMillionths`, buf)
        FfiConverterUShort.write(value.`cltvExpiryDelta`, buf)
        FfiConverterOptionalULong.write(value.`htlcMinimumMsat`, buf)
        FfiConverterOptionalULong.write(value.`htlcMaximumMsat`, buf)
    }
}
