/*
 * Encodes CrossChainRouteFilter as a 4-byte Int tag followed by the chosen variant's single field.
 * Send and PaymentLink both carry address details, while Receive carries an optional contract
 * address string. read, allocationSize and write share tags 1 to 3 and must stay in step, because
 * the tag alone decides how the bytes after it are read.
 */
package vallazo

public object FfiConverterTypeCrossChainRouteFilter : FfiConverterRustBuffer<CrossChainRouteFilter> {
    override fun read(buf: ByteBuffer): CrossChainRouteFilter =
        when(buf.getInt()) {
            1 -> CrossChainRouteFilter.Send(
                FfiConverterTypeCrossChainAddressDetails.read(buf),
            )
            2 -> CrossChainRouteFilter.Receive(
                FfiConverterOptionalString.read(buf),
            )
            3 -> CrossChainRouteFilter.PaymentLink(
                FfiConverterTypeCrossChainAddressDetails.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Every variant costs 4 tag bytes plus the size of its one field.
     */
    override fun allocationSize(value: CrossChainRouteFilter) = when(value) {
        is CrossChainRouteFilter.Send -> (
                // Size of the Int value `1`
                4UL +
                FfiConverterTypeCrossChainAddressDetails.allocationSize(value.`addressDetails`)
        )
        is CrossChainRouteFilter.Receive -> (
                // Size of the Int value `2`
                4UL +
                FfiConverterOptionalString.allocationSize(value.`contractAddress`)
        )
        is CrossChainRouteFilter.PaymentLink -> (
                // Size of the Int value `3`
                4UL +
                FfiConverterTypeCrossChainAddressDetails.allocationSize(value.`addressDetails`)
        )
    }

    /**
     * The tags written here must match the ones read above: Send 1, Receive 2, PaymentLink 3.
     */
    override fun write(value: CrossChainRouteFilter, buf: ByteBuffer) {
        when(value) {
            is CrossChainRouteFilter.Send -> {
                buf.putInt(1)
                FfiConverterTypeCrossChainAddressDetails.write(value.`addressDetails`, buf)
            }
            is CrossChainRouteFilter.Receive -> {
                buf.putInt(2)
                FfiConverterOptionalString.write(value.`contractAddress`, buf)
            }
            is CrossChainRouteFilter.PaymentLink -> {
                buf.putInt(3)
                FfiConverterTypeCrossChainAddressDetails.write(value.`addressDetails`, buf)
            }
        }.let { }
    }


}
