/*
 * Serializes an AddressTransfer as its address string followed by amountSats through
 * FfiConverterULong.
 */
package vallazo

/** Serializes AddressTransfer: its fields in declaration order. */
object FfiConverterTypeAddressTransfer: FfiConverterRustBuffer<AddressTransfer> {
    override fun read(buf: ByteBuffer): AddressTransfer {
        return AddressTransfer(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The string part is an upper bound: a 10-char address reserves 4 + 30 = 34 bytes, plus the
     * ULong's size.
     */
    override fun allocationSize(value: AddressTransfer) = (
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterULong.allocationSize(value.`amountSats`)
    )

    override fun write(value: AddressTransfer, buf: ByteBuffer) {
        FfiConverterString.write(value.`address`, buf)
        FfiConverterULong.write(value.`amountSats`, buf)
    }
}
