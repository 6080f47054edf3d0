/*
 * Converts SendPaymentMethod values to and from a byte buffer as a 4-byte variant tag followed by
 * that variant's fields in a fixed order. write emits the tag and hands each field to its own
 * converter. read switches on the tag and calls the matching readers in the same sequence.
 * allocationSize adds up the bytes write will produce. The three methods share no state, but they
 * must agree on tag numbers, field order and field converters, or decoding reads fields from the
 * wrong offsets.
 */
package vallazo

object FfiConverterTypeSendPaymentMethod : FfiConverterRustBuffer<SendPaymentMethod> {
    /**
     * getInt consumes the 4-byte tag, and each field reader then consumes its own bytes in order,
     * leaving the buffer just past this value.
     */
    override fun read(buf: ByteBuffer): SendPaymentMethod {
        return when(buf.getInt()) {
            // Tag 1: named arguments are still evaluated in source order, so address must stay
            // before feeQuote to match write.
            1 -> SendPaymentMethod.BitcoinAddress(
                address = FfiConverterTypeBitcoinAddressDetails.read(buf),
                feeQuote = FfiConverterTypeSendOnchainFeeQuote.read(buf),
            )
            // Tag 2: the optional spark fee sits between the invoice details and the required
            // lightning fee, mirroring write.
            2 -> SendPaymentMethod.Bolt11Invoice(
                invoiceDetails = FfiConverterTypeBolt11InvoiceDetails.read(buf),
                sparkTransferFeeSats = FfiConverterOptionalULong.read(buf),
                lightningFeeSats = FfiConverterULong.read(buf),
            )
            // Tags 3 and 4 share the fee and tokenIdentifier tail, each read after that variant's
            // own leading field.
            3 -> SendPaymentMethod.SparkAddress(
                address = FfiConverterString.read(buf),
                fee = FfiConverterTypeu128.read(buf),
                tokenIdentifier = FfiConverterOptionalString.read(buf),
            )
            4 -> SendPaymentMethod.SparkInvoice(
                sparkInvoiceDetails = FfiConverterTypeSparkInvoiceDetails.read(buf),
                fee = FfiConverterTypeu128.read(buf),
                tokenIdentifier = FfiConverterOptionalString.read(buf),
            )
            // Tag 5 has twelve fields. Swapping two same-typed readers, such as amountIn and
            // assetAmountIn, would silently exchange their values instead of failing. Any tag
            // outside 1 to 5 reaches the else branch and throws.
            5 -> SendPaymentMethod.CrossChainAddress(
                route = FfiConverterTypeCrossChainRoutePair.read(buf),
                recipientAddress = FfiConverterString.read(buf),
                amountIn = FfiConverterTypeu128.read(buf),
                assetAmountIn = FfiConverterTypeu128.read(buf),
                estimatedOut = FfiConverterTypeu128.read(buf),
                feeAmount = FfiConverterTypeu128.read(buf),
                serviceFeeAmount = FfiConverterTypeu128.read(buf),
                serviceFeeAsset = FfiConverterOptionalString.read(buf),
                sourceTransferFeeSats = FfiConverterULong.read(buf),
                feeMode = FfiConverterTypeCrossChainFeeMode.read(buf),
                expiresAt = FfiConverterString.read(buf),
                providerContext = FfiConverterTypeCrossChainProviderContext.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Returns 4 bytes for the tag plus each field converter's size. For a BitcoinAddress this is 4
     * plus the sizes of address and feeQuote. A field added to write but not here makes the count
     * fall short of what write emits.
     */
    override fun allocationSize(value: SendPaymentMethod) = when(value) {
        is SendPaymentMethod.BitcoinAddress -> (
            4UL
            + FfiConverterTypeBitcoinAddressDetails.allocationSize(value.`address`)
            + FfiConverterTypeSendOnchainFeeQuote.allocationSize(value.`feeQuote`)
        )
        is SendPaymentMethod.Bolt11Invoice -> (
            4UL
            + FfiConverterTypeBolt11InvoiceDetails.allocationSize(value.`invoiceDetails`)
            + FfiConverterOptionalULong.allocationSize(value.`sparkTransferFeeSats`)
            + FfiConverterULong.allocationSize(value.`lightningFeeSats`)
        )
        is SendPaymentMethod.SparkAddress -> (
            4UL
            + FfiConverterString.allocationSize(value.`address`)
            + FfiConverterTypeu128.allocationSize(value.`fee`)
            + FfiConverterOptionalString.allocationSize(value.`tokenIdentifier`)
        )
        is SendPaymentMethod.SparkInvoice -> (
            4UL
            + FfiConverterTypeSparkInvoiceDetails.allocationSize(value.`sparkInvoiceDetails`)
            + FfiConverterTypeu128.allocationSize(value.`fee`)
            + FfiConverterOptionalString.allocationSize(value.`tokenIdentifier`)
        )
        is SendPaymentMethod.CrossChainAddress -> (
            4UL
            + FfiConverterTypeCrossChainRoutePair.allocationSize(value.`route`)
            + FfiConverterString.allocationSize(value.`recipientAddress`)
            + FfiConverterTypeu128.allocationSize(value.`amountIn`)
            + FfiConverterTypeu128.allocationSize(value.`assetAmountIn`)
            + FfiConverterTypeu128.allocationSize(value.`estimatedOut`)
            + FfiConverterTypeu128.allocationSize(value.`feeAmount`)
            + FfiConverterTypeu128.allocationSize(value.`serviceFeeAmount`)
            + FfiConverterOptionalString.allocationSize(value.`serviceFeeAsset`)
            + FfiConverterULong.allocationSize(value.`sourceTransferFeeSats`)
            + FfiConverterTypeCrossChainFeeMode.allocationSize(value.`feeMode`)
            + FfiConverterString.allocationSize(value.`expiresAt`)
            + FfiConverterTypeCrossChainProviderContext.allocationSize(value.`providerContext`)
        )
    }

    /**
     * Writes the tag and then each field in the order read expects. The buffer needs at least
     * allocationSize(value) bytes remaining.
     */
    override fun write(value: SendPaymentMethod, buf: ByteBuffer) {
        when(value) {
            is SendPaymentMethod.BitcoinAddress -> {
                // These tags must equal the cases in read: BitcoinAddress 1, Bolt11Invoice 2,
                // SparkAddress 3, SparkInvoice 4, CrossChainAddress 5.
                buf.putInt(1)
                FfiConverterTypeBitcoinAddressDetails.write(value.`address`, buf)
                FfiConverterTypeSendOnchainFeeQuote.write(value.`feeQuote`, buf)
                // Unit gives every branch the same type, so the when below is an expression.
                Unit
            }
            is SendPaymentMethod.Bolt11Invoice -> {
                buf.putInt(2)
                FfiConverterTypeBolt11InvoiceDetails.write(value.`invoiceDetails`, buf)
                FfiConverterOptionalULong.write(value.`sparkTransferFeeSats`, buf)
                FfiConverterULong.write(value.`lightningFeeSats`, buf)
                Unit
            }
            is SendPaymentMethod.SparkAddress -> {
                buf.putInt(3)
                FfiConverterString.write(value.`address`, buf)
                FfiConverterTypeu128.write(value.`fee`, buf)
                FfiConverterOptionalString.write(value.`tokenIdentifier`, buf)
                Unit
            }
            is SendPaymentMethod.SparkInvoice -> {
                buf.putInt(4)
                FfiConverterTypeSparkInvoiceDetails.write(value.`sparkInvoiceDetails`, buf)
                FfiConverterTypeu128.write(value.`fee`, buf)
                FfiConverterOptionalString.write(value.`tokenIdentifier`, buf)
                Unit
            }
            is SendPaymentMethod.CrossChainAddress -> {
                // The field sequence below must match both read's tag 5 branch and the
                // CrossChainAddress sum in allocationSize.
                buf.putInt(5)
                FfiConverterTypeCrossChainRoutePair.write(value.`route`, buf)
                FfiConverterString.write(value.`recipientAddress`, buf)
                FfiConverterTypeu128.write(value.`amountIn`, buf)
                FfiConverterTypeu128.write(value.`assetAmountIn`, buf)
                FfiConverterTypeu128.write(value.`estimatedOut`, buf)
                FfiConverterTypeu128.write(value.`feeAmount`, buf)
                FfiConverterTypeu128.write(value.`serviceFeeAmount`, buf)
                FfiConverterOptionalString.write(value.`serviceFeeAsset`, buf)
                FfiConverterULong.write(value.`sourceTransferFeeSats`, buf)
                FfiConverterTypeCrossChainFeeMode.write(value.`feeMode`, buf)
                FfiConverterString.write(value.`expiresAt`, buf)
                FfiConverterTypeCrossChainProviderContext.write(value.`providerContext`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
