/*
 * Serializes Bolt11InvoiceDetails as its twelve fields back to back, with no tag or overall
 * length, each through its own converter: an optional ULong and optional strings, plain ULongs and
 * strings, the BitcoinNetwork ordinal and a route hint list. read, allocationSize and write walk
 * the same field order, and that order is the only thing that ties bytes to fields.
 */
package vallazo

/** Serializes Bolt11InvoiceDetails: its fields in declaration order. */
object FfiConverterTypeBolt11InvoiceDetails: FfiConverterRustBuffer<Bolt11InvoiceDetails> {
    override fun read(buf: ByteBuffer): Bolt11InvoiceDetails {
        // The constructor arguments are positional, so each read fills the parameter in the same
        // position; reordering a line here without changing write would put, for example,
        // payeePubkey into paymentHash.
        return Bolt11InvoiceDetails(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeBitcoinNetwork.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeBolt11RouteHint.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The sum is an upper bound, not the exact size, because each string reserves 3 bytes per
     * char; an invoice of 200 chars alone reserves 4 + 600 = 604 bytes.
     */
    override fun allocationSize(value: Bolt11InvoiceDetails) = (
            FfiConverterOptionalULong.allocationSize(value.`amountMsat`) +
            FfiConverterOptionalString.allocationSize(value.`description`) +
            FfiConverterOptionalString.allocationSize(value.`descriptionHash`) +
            FfiConverterULong.allocationSize(value.`expiry`) +
            FfiConverterString.allocationSize(value.`invoice`) +
            FfiConverterULong.allocationSize(value.`minFinalCltvExpiryDelta`) +
            FfiConverterTypeBitcoinNetwork.allocationSize(value.`network`) +
            FfiConverterString.allocationSize(value.`payeePubkey`) +
            FfiConverterString.allocationSize(value.`paymentHash`) +
            FfiConverterString.allocationSize(value.`paymentSecret`) +
            FfiConverterSequenceTypeBolt11RouteHint.allocationSize(value.`routingHints`) +
            FfiConverterULong.allocationSize(value.`timestamp`)
    )

    override fun write(value: Bolt11InvoiceDetails, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.`amountMsat`, buf)
        FfiConverterOptionalString.write(value.`description`, buf)
        FfiConverterOptionalString.write(value.`descriptionHash`, buf)
        FfiConverterULong.write(value.`expiry`, buf)
        FfiConverterString.write(value.`invoice`, buf)
        FfiConverterULong.write(value.`minFinalCltvExpiryDelta`, buf)
        FfiConverterTypeBitcoinNetwork.write(value.`network`, buf)
        FfiConverterString.write(value.`payeePubkey`, buf)
        FfiConverterString.write(value.`paymentHash`, buf)
        FfiConverterString.write(value.`paymentSecret`, buf)
        FfiConverterSequenceTypeBolt11RouteHint.write(value.`routingHints`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
    }
}
