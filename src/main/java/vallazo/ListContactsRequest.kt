package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeListContactsRequest reads and writes it. */
data class ListContactsRequest (
    var `offset`: kotlin.UInt? = null,
    var `limit`: kotlin.UInt? = null
) {
    companion object
}
