/*
 * Converts PaymentDetails values to and from a flat byte buffer for passing across the
 * foreign-function boundary. Each variant is encoded as a 4-byte Int tag (1 Spark, 2 Token, 3
 * Lightning, 4 Withdraw, 5 Deposit) followed by its fields in declaration order. Each field is
 * handed to the converter for that field's type. allocationSize reports how many bytes write will
 * produce, so a caller can size the buffer before writing, and read consumes the same layout. The
 * three methods must agree on tag numbers and field order, or reading will misalign every later
 * field.
 */
package vallazo

public object FfiConverterTypePaymentDetails: FfiConverterRustBuffer<PaymentDetails>{
    override fun read(buf: ByteBuffer): PaymentDetails {
        
            // The tag is consumed first, which advances the buffer position so each field read
            // below starts right after it. The field reads within a branch run in argument order,
            // which is the order write emitted them.
            return when(buf.getInt()) {
            // Tag 1 builds Spark from three optional fields, so a Spark payment with none of them
            // set still reads a tag plus three empty optional encodings.
            1 -> PaymentDetails.Spark(
            FfiConverterOptionalTypeSparkInvoicePaymentDetails.read(buf),
            FfiConverterOptionalTypeSparkHtlcDetails.read(buf),
            FfiConverterOptionalTypeConversionInfo.read(buf),
            )
            // Tag 2 reads the required metadata, transaction hash and transaction type before the
            // two optional fields, matching the write order for tag 2.
            2 -> PaymentDetails.Token(
            FfiConverterTypeTokenMetadata.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeTokenTransactionType.read(buf),
            FfiConverterOptionalTypeSparkInvoicePaymentDetails.read(buf),
            FfiConverterOptionalTypeConversionInfo.read(buf),
            )
            // Lightning reads its HTLC details with the non-optional converter, so here they must
            // be present, while Spark reads them through the optional one.
            3 -> PaymentDetails.Lightning(
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSparkHtlcDetails.read(buf),
            FfiConverterOptionalTypeLnurlPayInfo.read(buf),
            FfiConverterOptionalTypeLnurlWithdrawInfo.read(buf),
            FfiConverterOptionalTypeLnurlReceiveMetadata.read(buf),
            FfiConverterOptionalTypeConversionInfo.read(buf),
            )
            4 -> PaymentDetails.Withdraw(
            FfiConverterString.read(buf),
            )
            // Tag 5 reads the id string and then the UInt named vout. Any tag outside 1 through 5,
            // such as 0 or 6, reaches the else branch and throws a RuntimeException, because the
            // remaining bytes could not be interpreted.
            5 -> PaymentDetails.Deposit(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * The size is the sum of the 4-byte tag and each field's own allocationSize, all in ULong
     * arithmetic. For example, a Withdraw is 4 plus whatever FfiConverterString reports for txId.
     */
    override fun allocationSize(value: PaymentDetails) = when(value) {
        is PaymentDetails.Spark -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalTypeSparkInvoicePaymentDetails.allocationSize(value.`invoiceDetails`)
                + FfiConverterOptionalTypeSparkHtlcDetails.allocationSize(value.`htlcDetails`)
                + FfiConverterOptionalTypeConversionInfo.allocationSize(value.`conversionInfo`)
            )
        }
        is PaymentDetails.Token -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeTokenMetadata.allocationSize(value.`metadata`)
                + FfiConverterString.allocationSize(value.`txHash`)
                + FfiConverterTypeTokenTransactionType.allocationSize(value.`txType`)
                + FfiConverterOptionalTypeSparkInvoicePaymentDetails.allocationSize(value.`invoiceDetails`)
                + FfiConverterOptionalTypeConversionInfo.allocationSize(value.`conversionInfo`)
            )
        }
        is PaymentDetails.Lightning -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalString.allocationSize(value.`description`)
                + FfiConverterString.allocationSize(value.`invoice`)
                + FfiConverterString.allocationSize(value.`destinationPubkey`)
                + FfiConverterTypeSparkHtlcDetails.allocationSize(value.`htlcDetails`)
                + FfiConverterOptionalTypeLnurlPayInfo.allocationSize(value.`lnurlPayInfo`)
                + FfiConverterOptionalTypeLnurlWithdrawInfo.allocationSize(value.`lnurlWithdrawInfo`)
                + FfiConverterOptionalTypeLnurlReceiveMetadata.allocationSize(value.`lnurlReceiveMetadata`)
                + FfiConverterOptionalTypeConversionInfo.allocationSize(value.`conversionInfo`)
            )
        }
        is PaymentDetails.Withdraw -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`txId`)
            )
        }
        is PaymentDetails.Deposit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`txId`)
                + FfiConverterUInt.allocationSize(value.`vout`)
            )
        }
    }

    /**
     * Writes the tag, then each field in the same order read consumes them. The buffer needs at
     * least allocationSize(value) bytes remaining, and a ByteBuffer without room throws
     * BufferOverflowException partway through.
     */
    override fun write(value: PaymentDetails, buf: ByteBuffer) {
        when(value) {
            is PaymentDetails.Spark -> {
                buf.putInt(1)
                FfiConverterOptionalTypeSparkInvoicePaymentDetails.write(value.`invoiceDetails`, buf)
                FfiConverterOptionalTypeSparkHtlcDetails.write(value.`htlcDetails`, buf)
                FfiConverterOptionalTypeConversionInfo.write(value.`conversionInfo`, buf)
                // The trailing Unit makes each branch evaluate to Unit, so the when has one value
                // type whatever the last write call returns.
                Unit
            }
            is PaymentDetails.Token -> {
                buf.putInt(2)
                FfiConverterTypeTokenMetadata.write(value.`metadata`, buf)
                FfiConverterString.write(value.`txHash`, buf)
                FfiConverterTypeTokenTransactionType.write(value.`txType`, buf)
                FfiConverterOptionalTypeSparkInvoicePaymentDetails.write(value.`invoiceDetails`, buf)
                FfiConverterOptionalTypeConversionInfo.write(value.`conversionInfo`, buf)
                Unit
            }
            is PaymentDetails.Lightning -> {
                buf.putInt(3)
                FfiConverterOptionalString.write(value.`description`, buf)
                FfiConverterString.write(value.`invoice`, buf)
                FfiConverterString.write(value.`destinationPubkey`, buf)
                // HTLC details go through the non-optional converter, matching read at tag 3.
                // Switching to the optional converter on only one side would shift every field
                // after it.
                FfiConverterTypeSparkHtlcDetails.write(value.`htlcDetails`, buf)
                FfiConverterOptionalTypeLnurlPayInfo.write(value.`lnurlPayInfo`, buf)
                FfiConverterOptionalTypeLnurlWithdrawInfo.write(value.`lnurlWithdrawInfo`, buf)
                FfiConverterOptionalTypeLnurlReceiveMetadata.write(value.`lnurlReceiveMetadata`, buf)
                FfiConverterOptionalTypeConversionInfo.write(value.`conversionInfo`, buf)
                Unit
            }
            is PaymentDetails.Withdraw -> {
                buf.putInt(4)
                FfiConverterString.write(value.`txId`, buf)
                Unit
            }
            is PaymentDetails.Deposit -> {
                buf.putInt(5)
                FfiConverterString.write(value.`txId`, buf)
                FfiConverterUInt.write(value.`vout`, buf)
                Unit
            }
        }
    }


}
