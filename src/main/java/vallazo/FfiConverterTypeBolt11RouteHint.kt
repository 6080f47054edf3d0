/*
 * Converts a Bolt11RouteHint to and from a byte buffer by handing its single hops list to the
 * sequence converter for route hint hops, so each of the three methods just forwards to that
 * converter.
 */
package vallazo

/** Serializes Bolt11RouteHint: its fields in declaration order. */
object FfiConverterTypeBolt11RouteHint: FfiConverterRustBuffer<Bolt11RouteHint> {
    override fun read(buf: ByteBuffer): Bolt11RouteHint {
        return Bolt11RouteHint(
            FfiConverterSequenceTypeBolt11RouteHintHop.read(buf),
        )
    }

    override fun allocationSize(value: Bolt11RouteHint) = (
            FfiConverterSequenceTypeBolt11RouteHintHop.allocationSize(value.`hops`)
    )

    override fun write(value: Bolt11RouteHint, buf: ByteBuffer) {
        FfiConverterSequenceTypeBolt11RouteHintHop.write(value.`hops`, buf)
    }
}
