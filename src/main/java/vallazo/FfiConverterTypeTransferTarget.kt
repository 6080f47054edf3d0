/*
 * Converts a TransferTarget to and from a byte buffer. Each variant is written as a four-byte
 * integer tag followed by its fields in a fixed order. read switches on the tag to rebuild the
 * variant, write puts down the same tag and fields, and allocationSize predicts how many bytes
 * write will use. For every tag, all three methods must list the same fields in the same order, or
 * every byte after the first mismatch is misread.
 */
package vallazo

public object FfiConverterTypeTransferTarget : FfiConverterRustBuffer<TransferTarget> {
    override fun read(buf: ByteBuffer): TransferTarget {
        // The tags are 1 for Spark, 2 for Lightning and 3 for CoopExit. Any other integer, such as
        // 0 or 4, reaches the exception below and no partly built value is returned.
        return when(buf.getInt()) {
            1 -> TransferTarget.Spark(
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            2 -> TransferTarget.Lightning(
                FfiConverterString.read(buf),
                FfiConverterOptionalTypeLnurlPayContext.read(buf),
                FfiConverterTypeFeePolicy.read(buf),
                FfiConverterOptionalUInt.read(buf),
                )
            3 -> TransferTarget.CoopExit(
                FfiConverterString.read(buf),
                FfiConverterTypeSendOnchainFeeQuote.read(buf),
                FfiConverterTypeOnchainConfirmationSpeed.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch starts with 4 bytes for the tag that write puts first, then adds every field's
     * size. No else is needed because all three variants are covered.
     */
    override fun allocationSize(value: TransferTarget) = when(value) {
        is TransferTarget.Spark -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.address)
                + FfiConverterOptionalString.allocationSize(value.sparkInvoice)
            )
        }
        is TransferTarget.Lightning -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.bolt11)
                + FfiConverterOptionalTypeLnurlPayContext.allocationSize(value.lnurlPay)
                + FfiConverterTypeFeePolicy.allocationSize(value.feePolicy)
                + FfiConverterOptionalUInt.allocationSize(value.completionTimeoutSecs)
            )
        }
        is TransferTarget.CoopExit -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.address)
                + FfiConverterTypeSendOnchainFeeQuote.allocationSize(value.feeQuote)
                + FfiConverterTypeOnchainConfirmationSpeed.allocationSize(value.confirmationSpeed)
            )
        }
    }

    override fun write(value: TransferTarget, buf: ByteBuffer) {
        when(value) {
            is TransferTarget.Spark -> {
                // This number must be the one that read maps back to Spark.
                buf.putInt(1)
                FfiConverterString.write(value.address, buf)
                FfiConverterOptionalString.write(value.sparkInvoice, buf)
                Unit
            }
            is TransferTarget.Lightning -> {
                buf.putInt(2)
                // The Lightning fields go in this order: invoice string, optional LNURL context,
                // fee policy, optional completion timeout. read passes them to the constructor in
                // the same order.
                FfiConverterString.write(value.bolt11, buf)
                FfiConverterOptionalTypeLnurlPayContext.write(value.lnurlPay, buf)
                FfiConverterTypeFeePolicy.write(value.feePolicy, buf)
                FfiConverterOptionalUInt.write(value.completionTimeoutSecs, buf)
                Unit
            }
            is TransferTarget.CoopExit -> {
                buf.putInt(3)
                FfiConverterString.write(value.address, buf)
                FfiConverterTypeSendOnchainFeeQuote.write(value.feeQuote, buf)
                FfiConverterTypeOnchainConfirmationSpeed.write(value.confirmationSpeed, buf)
                Unit
            }
        }
    }
}
