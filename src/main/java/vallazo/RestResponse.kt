package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeRestResponse reads and writes it. */
data class RestResponse (
    var `status`: kotlin.UShort,
    var `body`: kotlin.String
) {
    companion object
}
