/*
 * Converts a three-variant ConversionInfo to and from a ByteBuffer as a 4-byte tag followed by
 * that variant's fields, each handled by its own converter. read picks the variant from the tag
 * and reads its fields in a fixed order. write emits the same tag and fields in the same order.
 * allocationSize adds up the same fields so a buffer can be sized before write. The three methods
 * must agree field by field, because one added, dropped or reordered field shifts every later
 * field and breaks reading.
 */
package vallazo

/**
 * Holds no state, so one shared instance serves every caller, and the only thing a call changes is
 * the position of the buffer passed in.
 */
public object FfiConverterTypeConversionInfo: FfiConverterRustBuffer<ConversionInfo> {
    override fun read(buf: ByteBuffer): ConversionInfo {
        // The tag is consumed before any field, so on return the position sits just past the last
        // field of the chosen variant. Tags 1, 2 and 3 select Amm, Orchestra and Boltz, and any
        // other value, including 0, throws before more bytes are read.
        return when(buf.getInt()) {
            // Arguments are positional, so these seven reads must follow both Amm's parameter
            // order and the write order below: two strings, the status, then four optional values.
            1 -> ConversionInfo.Amm(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeConversionStatus.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterOptionalTypeConversionPurpose.read(buf),
                FfiConverterOptionalTypeAmountAdjustmentReason.read(buf),
                FfiConverterOptionalTypeSwapDegradation.read(buf),
                )
            // Sixteen positional reads. estimatedOut is the only non-optional u128 here, and
            // assetAmountIn is read just before it, unlike Boltz.
            2 -> ConversionInfo.Orchestra(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterTypeu128.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterTypeConversionStatus.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            // Nineteen positional reads. The fields shared with Orchestra come in a different
            // order, for example assetAmountIn follows status here, so the two branches cannot be
            // copied from one another without checking the order.
            3 -> ConversionInfo.Boltz(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeu128.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterTypeConversionStatus.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch starts at 4UL, the four bytes that putInt writes for the tag, and then adds each
     * field's size in the same order as write. For example, an Amm value costs 4 plus the sizes of
     * its seven fields.
     */
    override fun allocationSize(value: ConversionInfo): ULong {
        // This when is an expression with no else, so the compiler requires a branch for every
        // ConversionInfo subtype. Adding a variant will not compile until it is sized here.
        return when(value) {
            is ConversionInfo.Amm -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`poolId`)
                    + FfiConverterString.allocationSize(value.`conversionId`)
                    + FfiConverterTypeConversionStatus.allocationSize(value.`status`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`fee`)
                    + FfiConverterOptionalTypeConversionPurpose.allocationSize(value.`purpose`)
                    + FfiConverterOptionalTypeAmountAdjustmentReason.allocationSize(value.`amountAdjustment`)
                    + FfiConverterOptionalTypeSwapDegradation.allocationSize(value.`degradation`)
                )
            }
            is ConversionInfo.Orchestra -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`orderId`)
                    + FfiConverterString.allocationSize(value.`quoteId`)
                    + FfiConverterOptionalString.allocationSize(value.`readToken`)
                    + FfiConverterString.allocationSize(value.`chain`)
                    + FfiConverterOptionalString.allocationSize(value.`chainId`)
                    + FfiConverterString.allocationSize(value.`asset`)
                    + FfiConverterString.allocationSize(value.`recipientAddress`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`assetAmountIn`)
                    + FfiConverterTypeu128.allocationSize(value.`estimatedOut`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`deliveredAmount`)
                    + FfiConverterTypeConversionStatus.allocationSize(value.`status`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`feeAmount`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`serviceFeeAmount`)
                    + FfiConverterOptionalString.allocationSize(value.`serviceFeeAsset`)
                    + FfiConverterUInt.allocationSize(value.`assetDecimals`)
                    + FfiConverterOptionalString.allocationSize(value.`assetContract`)
                )
            }
            is ConversionInfo.Boltz -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`swapId`)
                    + FfiConverterString.allocationSize(value.`invoice`)
                    + FfiConverterULong.allocationSize(value.`invoiceAmountSats`)
                    + FfiConverterOptionalString.allocationSize(value.`bridgeRef`)
                    + FfiConverterUInt.allocationSize(value.`maxSlippageBps`)
                    + FfiConverterBoolean.allocationSize(value.`quoteDegraded`)
                    + FfiConverterString.allocationSize(value.`chain`)
                    + FfiConverterOptionalString.allocationSize(value.`chainId`)
                    + FfiConverterString.allocationSize(value.`asset`)
                    + FfiConverterString.allocationSize(value.`recipientAddress`)
                    + FfiConverterTypeu128.allocationSize(value.`estimatedOut`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`deliveredAmount`)
                    + FfiConverterTypeConversionStatus.allocationSize(value.`status`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`assetAmountIn`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`feeAmount`)
                    + FfiConverterOptionalTypeu128.allocationSize(value.`serviceFeeAmount`)
                    + FfiConverterOptionalString.allocationSize(value.`serviceFeeAsset`)
                    + FfiConverterUInt.allocationSize(value.`assetDecimals`)
                    + FfiConverterOptionalString.allocationSize(value.`assetContract`)
                )
            }
        }
    }

    /**
     * The caller must give a buffer with at least allocationSize(value) bytes remaining. Otherwise
     * a put throws BufferOverflowException, and the fields already written stay in the buffer.
     */
    override fun write(value: ConversionInfo, buf: ByteBuffer) {
        when(value) {
            is ConversionInfo.Amm -> {
                // The tag values in this method must match the numbers in read's when, or the
                // value will be read back as a different variant.
                buf.putInt(1)
                FfiConverterString.write(value.`poolId`, buf)
                FfiConverterString.write(value.`conversionId`, buf)
                FfiConverterTypeConversionStatus.write(value.`status`, buf)
                FfiConverterOptionalTypeu128.write(value.`fee`, buf)
                FfiConverterOptionalTypeConversionPurpose.write(value.`purpose`, buf)
                FfiConverterOptionalTypeAmountAdjustmentReason.write(value.`amountAdjustment`, buf)
                FfiConverterOptionalTypeSwapDegradation.write(value.`degradation`, buf)
                // The trailing Unit makes every branch end in Unit, so the when yields no value.
                Unit
            }
            is ConversionInfo.Orchestra -> {
                buf.putInt(2)
                FfiConverterString.write(value.`orderId`, buf)
                FfiConverterString.write(value.`quoteId`, buf)
                FfiConverterOptionalString.write(value.`readToken`, buf)
                FfiConverterString.write(value.`chain`, buf)
                FfiConverterOptionalString.write(value.`chainId`, buf)
                FfiConverterString.write(value.`asset`, buf)
                FfiConverterString.write(value.`recipientAddress`, buf)
                // assetAmountIn is written before estimatedOut in this variant, in step with the
                // Orchestra read order.
                FfiConverterOptionalTypeu128.write(value.`assetAmountIn`, buf)
                FfiConverterTypeu128.write(value.`estimatedOut`, buf)
                FfiConverterOptionalTypeu128.write(value.`deliveredAmount`, buf)
                FfiConverterTypeConversionStatus.write(value.`status`, buf)
                FfiConverterOptionalTypeu128.write(value.`feeAmount`, buf)
                FfiConverterOptionalTypeu128.write(value.`serviceFeeAmount`, buf)
                FfiConverterOptionalString.write(value.`serviceFeeAsset`, buf)
                FfiConverterUInt.write(value.`assetDecimals`, buf)
                FfiConverterOptionalString.write(value.`assetContract`, buf)
                Unit
            }
            is ConversionInfo.Boltz -> {
                // Tag 3 marks Boltz. Its nineteen writes follow the Boltz read order, not the
                // Orchestra one.
                buf.putInt(3)
                FfiConverterString.write(value.`swapId`, buf)
                FfiConverterString.write(value.`invoice`, buf)
                FfiConverterULong.write(value.`invoiceAmountSats`, buf)
                FfiConverterOptionalString.write(value.`bridgeRef`, buf)
                FfiConverterUInt.write(value.`maxSlippageBps`, buf)
                FfiConverterBoolean.write(value.`quoteDegraded`, buf)
                FfiConverterString.write(value.`chain`, buf)
                FfiConverterOptionalString.write(value.`chainId`, buf)
                FfiConverterString.write(value.`asset`, buf)
                FfiConverterString.write(value.`recipientAddress`, buf)
                FfiConverterTypeu128.write(value.`estimatedOut`, buf)
                FfiConverterOptionalTypeu128.write(value.`deliveredAmount`, buf)
                FfiConverterTypeConversionStatus.write(value.`status`, buf)
                // In Boltz, assetAmountIn comes after status, matching the position where read
                // expects it.
                FfiConverterOptionalTypeu128.write(value.`assetAmountIn`, buf)
                FfiConverterOptionalTypeu128.write(value.`feeAmount`, buf)
                FfiConverterOptionalTypeu128.write(value.`serviceFeeAmount`, buf)
                FfiConverterOptionalString.write(value.`serviceFeeAsset`, buf)
                FfiConverterUInt.write(value.`assetDecimals`, buf)
                FfiConverterOptionalString.write(value.`assetContract`, buf)
                Unit
            }
        }
    }
}
