package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeListPaymentsResponse reads and writes it. */
data class ListPaymentsResponse (
    var `payments`: List<Payment>
) {
    companion object
}
