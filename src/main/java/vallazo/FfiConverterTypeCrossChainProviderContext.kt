/*
 * Converts CrossChainProviderContext values to and from a byte buffer as a 4-byte Int tag that
 * picks the variant, followed by that variant's fields in a fixed order. Each field is encoded by
 * its own converter. The reader takes fields by position, with no names or lengths of its own, so
 * read, allocationSize and write must agree on both the tags and the field order. allocationSize
 * gives the byte count that write then fills.
 */
package vallazo

public object FfiConverterTypeCrossChainProviderContext : FfiConverterRustBuffer<CrossChainProviderContext> {
    override fun read(buf: ByteBuffer): CrossChainProviderContext =
        when(buf.getInt()) {
            1 -> CrossChainProviderContext.Orchestra(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeu128.read(buf),
            )
            2 -> CrossChainProviderContext.Boltz(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterUInt.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Each total is the 4 tag bytes plus every field's own size, so a field added to a variant
     * must be added here as well as in read and write.
     */
    override fun allocationSize(value: CrossChainProviderContext) = when(value) {
        is CrossChainProviderContext.Orchestra -> (
                // Size of the Int value `1`
                4UL +
                FfiConverterString.allocationSize(value.`quoteId`) +
                FfiConverterString.allocationSize(value.`depositAddress`) +
                FfiConverterTypeu128.allocationSize(value.`depositAmount`)
        )
        is CrossChainProviderContext.Boltz -> (
                // Size of the Int value `2`
                4UL +
                FfiConverterString.allocationSize(value.`swapId`) +
                FfiConverterString.allocationSize(value.`invoice`) +
                FfiConverterULong.allocationSize(value.`invoiceAmountSats`) +
                FfiConverterUInt.allocationSize(value.`maxSlippageBps`)
        )
    }

    override fun write(value: CrossChainProviderContext, buf: ByteBuffer) {
        when(value) {
            is CrossChainProviderContext.Orchestra -> {
                buf.putInt(1)
                FfiConverterString.write(value.`quoteId`, buf)
                FfiConverterString.write(value.`depositAddress`, buf)
                FfiConverterTypeu128.write(value.`depositAmount`, buf)
            }
            is CrossChainProviderContext.Boltz -> {
                buf.putInt(2)
                FfiConverterString.write(value.`swapId`, buf)
                FfiConverterString.write(value.`invoice`, buf)
                FfiConverterULong.write(value.`invoiceAmountSats`, buf)
                FfiConverterUInt.write(value.`maxSlippageBps`, buf)
            }
        }.let { }
    }


}
