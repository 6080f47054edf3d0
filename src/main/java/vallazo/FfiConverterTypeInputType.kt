/*
 * Converts InputType values to and from a byte buffer by writing each variant as a 4-byte integer
 * tag followed by its single payload v1. The tags run from 1 for BitcoinAddress to 15 for
 * CrossChainAddress, and read and write must use the same numbers because read chooses the variant
 * from the tag alone. Each payload is read, written and sized by the converter for its own type.
 * allocationSize returns the same byte count as the tag plus payload that write produces, so a
 * caller can size the buffer before writing.
 */
package vallazo

/**
 * Singleton with no fields of its own. Each call works only on the buffer passed in, whose
 * position moves forward as values are read or written.
 */
public object FfiConverterTypeInputType: FfiConverterRustBuffer<InputType> {
    override fun read(buf: ByteBuffer): InputType {
        // getInt reads the tag first, so the buffer must be positioned at the start of an encoded
        // InputType. The chosen converter then reads the payload starting where the tag ended.
        return when(buf.getInt()) {
            // For example, a buffer holding tag 1 followed by encoded BitcoinAddressDetails
            // decodes to InputType.BitcoinAddress wrapping those details.
            1 -> InputType.BitcoinAddress(
                FfiConverterTypeBitcoinAddressDetails.read(buf),
                )
            2 -> InputType.Bolt11Invoice(
                FfiConverterTypeBolt11InvoiceDetails.read(buf),
                )
            3 -> InputType.Bolt12Invoice(
                FfiConverterTypeBolt12InvoiceDetails.read(buf),
                )
            4 -> InputType.Bolt12Offer(
                FfiConverterTypeBolt12OfferDetails.read(buf),
                )
            5 -> InputType.LightningAddress(
                FfiConverterTypeLightningAddressDetails.read(buf),
                )
            6 -> InputType.LnurlPay(
                FfiConverterTypeLnurlPayRequestDetails.read(buf),
                )
            7 -> InputType.SilentPaymentAddress(
                FfiConverterTypeSilentPaymentAddressDetails.read(buf),
                )
            8 -> InputType.LnurlAuth(
                FfiConverterTypeLnurlAuthRequestDetails.read(buf),
                )
            // Tag 9 is the only variant here whose payload is a plain string rather than a details
            // record, so it is read with FfiConverterString.
            9 -> InputType.Url(
                FfiConverterString.read(buf),
                )
            10 -> InputType.Bip21(
                FfiConverterTypeBip21Details.read(buf),
                )
            11 -> InputType.Bolt12InvoiceRequest(
                FfiConverterTypeBolt12InvoiceRequestDetails.read(buf),
                )
            12 -> InputType.LnurlWithdraw(
                FfiConverterTypeLnurlWithdrawRequestDetails.read(buf),
                )
            13 -> InputType.SparkAddress(
                FfiConverterTypeSparkAddressDetails.read(buf),
                )
            14 -> InputType.SparkInvoice(
                FfiConverterTypeSparkInvoiceDetails.read(buf),
                )
            // Tag 15 is the highest accepted value. Any other value, including 0 or a negative
            // number, falls through to the else branch and throws, and the tag's 4 bytes have
            // already been consumed by then.
            15 -> InputType.CrossChainAddress(
                FfiConverterTypeCrossChainAddressDetails.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch adds 4 bytes for the tag to the payload converter's own size for v1. For
     * example, a Url variant needs 4 plus whatever FfiConverterString reports for its string. This
     * when is used as an expression and has no else branch, so the compiler rejects a new
     * InputType subtype until a branch is added here.
     */
    override fun allocationSize(value: InputType) = when(value) {
        is InputType.BitcoinAddress -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeBitcoinAddressDetails.allocationSize(value.v1)
        )
        is InputType.Bolt11Invoice -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeBolt11InvoiceDetails.allocationSize(value.v1)
        )
        is InputType.Bolt12Invoice -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeBolt12InvoiceDetails.allocationSize(value.v1)
        )
        is InputType.Bolt12Offer -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeBolt12OfferDetails.allocationSize(value.v1)
        )
        is InputType.LightningAddress -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeLightningAddressDetails.allocationSize(value.v1)
        )
        is InputType.LnurlPay -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeLnurlPayRequestDetails.allocationSize(value.v1)
        )
        is InputType.SilentPaymentAddress -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeSilentPaymentAddressDetails.allocationSize(value.v1)
        )
        is InputType.LnurlAuth -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeLnurlAuthRequestDetails.allocationSize(value.v1)
        )
        is InputType.Url -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is InputType.Bip21 -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeBip21Details.allocationSize(value.v1)
        )
        is InputType.Bolt12InvoiceRequest -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeBolt12InvoiceRequestDetails.allocationSize(value.v1)
        )
        is InputType.LnurlWithdraw -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeLnurlWithdrawRequestDetails.allocationSize(value.v1)
        )
        is InputType.SparkAddress -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeSparkAddressDetails.allocationSize(value.v1)
        )
        is InputType.SparkInvoice -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeSparkInvoiceDetails.allocationSize(value.v1)
        )
        is InputType.CrossChainAddress -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterTypeCrossChainAddressDetails.allocationSize(value.v1)
        )
    }

    /**
     * The tag is written with putInt before the payload, matching the order read expects. These
     * tags must mirror the numbers in read, or a round trip gives a different variant or an
     * exception. The buffer needs at least allocationSize(value) bytes of room, and putInt throws
     * BufferOverflowException if fewer than 4 bytes remain.
     */
    override fun write(value: InputType, buf: ByteBuffer) {
        when(value) {
            is InputType.BitcoinAddress -> {
                buf.putInt(1)
                FfiConverterTypeBitcoinAddressDetails.write(value.v1, buf)
                // The trailing Unit makes every branch evaluate to Unit, whatever the payload
                // write returns.
                Unit
            }
            is InputType.Bolt11Invoice -> {
                buf.putInt(2)
                FfiConverterTypeBolt11InvoiceDetails.write(value.v1, buf)
                Unit
            }
            is InputType.Bolt12Invoice -> {
                buf.putInt(3)
                FfiConverterTypeBolt12InvoiceDetails.write(value.v1, buf)
                Unit
            }
            is InputType.Bolt12Offer -> {
                buf.putInt(4)
                FfiConverterTypeBolt12OfferDetails.write(value.v1, buf)
                Unit
            }
            is InputType.LightningAddress -> {
                buf.putInt(5)
                FfiConverterTypeLightningAddressDetails.write(value.v1, buf)
                Unit
            }
            is InputType.LnurlPay -> {
                buf.putInt(6)
                FfiConverterTypeLnurlPayRequestDetails.write(value.v1, buf)
                Unit
            }
            is InputType.SilentPaymentAddress -> {
                buf.putInt(7)
                FfiConverterTypeSilentPaymentAddressDetails.write(value.v1, buf)
                Unit
            }
            is InputType.LnurlAuth -> {
                buf.putInt(8)
                FfiConverterTypeLnurlAuthRequestDetails.write(value.v1, buf)
                Unit
            }
            is InputType.Url -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is InputType.Bip21 -> {
                buf.putInt(10)
                FfiConverterTypeBip21Details.write(value.v1, buf)
                Unit
            }
            is InputType.Bolt12InvoiceRequest -> {
                buf.putInt(11)
                FfiConverterTypeBolt12InvoiceRequestDetails.write(value.v1, buf)
                Unit
            }
            is InputType.LnurlWithdraw -> {
                buf.putInt(12)
                FfiConverterTypeLnurlWithdrawRequestDetails.write(value.v1, buf)
                Unit
            }
            is InputType.SparkAddress -> {
                buf.putInt(13)
                FfiConverterTypeSparkAddressDetails.write(value.v1, buf)
                Unit
            }
            is InputType.SparkInvoice -> {
                buf.putInt(14)
                FfiConverterTypeSparkInvoiceDetails.write(value.v1, buf)
                Unit
            }
            is InputType.CrossChainAddress -> {
                // Tag 15 matches the last branch of read. A new variant needs a fresh number added
                // to read, allocationSize and write together.
                buf.putInt(15)
                FfiConverterTypeCrossChainAddressDetails.write(value.v1, buf)
                Unit
            }
        }
    }
}
