package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSession reads and writes it. */
data class Session (
    var `token`: kotlin.String,
    var `expiration`: kotlin.ULong
) {
    companion object
}
