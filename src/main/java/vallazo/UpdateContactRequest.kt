package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUpdateContactRequest reads and writes it. */
data class UpdateContactRequest (
    var `id`: kotlin.String,
    var `name`: kotlin.String,
    var `paymentIdentifier`: kotlin.String
) {
    companion object
}
