package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeListFiatRatesResponse reads and writes it. */
data class ListFiatRatesResponse (
    var `rates`: List<Rate>
) {
    companion object
}
