/*
 * Serializes Outspend with a four-byte Int tag: 1 for Unspent, which has no payload, and 2 for
 * Spent, followed by txid, vin and status in that order. Unknown tags make read throw.
 */
package vallazo

public object FfiConverterTypeOutspend : FfiConverterRustBuffer<Outspend> {
    override fun read(buf: ByteBuffer): Outspend = when (buf.getInt()) {
        1 -> Outspend.Unspent
        // The argument order must match the write order below: the txid string, then vin, then
        // status.
        2 -> Outspend.Spent(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeTxStatus.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Example: Unspent needs only the 4-byte tag, while Spent adds the sizes that its three field
     * converters report.
     */
    override fun allocationSize(value: Outspend) = when (value) {
        is Outspend.Unspent -> (
            4UL
            )
        is Outspend.Spent -> (
            4UL +
                FfiConverterString.allocationSize(value.`txid`) +
                FfiConverterUInt.allocationSize(value.`vin`) +
                FfiConverterTypeTxStatus.allocationSize(value.`status`)
            )
    }

    override fun write(value: Outspend, buf: ByteBuffer) {
        when (value) {
            is Outspend.Unspent -> {
                buf.putInt(1)
                Unit
            }
            is Outspend.Spent -> {
                buf.putInt(2)
                FfiConverterString.write(value.`txid`, buf)
                FfiConverterUInt.write(value.`vin`, buf)
                FfiConverterTypeTxStatus.write(value.`status`, buf)
                Unit
            }
        }
    }
}
