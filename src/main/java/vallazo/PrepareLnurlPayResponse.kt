package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareLnurlPayResponse reads and writes it. */
data class PrepareLnurlPayResponse (
    var `amountSats`: kotlin.ULong,
    var `comment`: kotlin.String? = null,
    var `payRequest`: LnurlPayRequestDetails,
    var `feeSats`: kotlin.ULong,
    var `invoiceDetails`: Bolt11InvoiceDetails,
    var `successAction`: SuccessAction? = null,
    var `conversionEstimate`: ConversionEstimate? = null,
    var `feePolicy`: FeePolicy
) {
    companion object
}
