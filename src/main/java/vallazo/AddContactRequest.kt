package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeAddContactRequest). */
data class AddContactRequest (
    var `name`: kotlin.String,
    var `paymentIdentifier`: kotlin.String
) {
    companion object
}
