package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLocalizedName reads and writes it. */
data class LocalizedName (
    var `locale`: kotlin.String,
    var `name`: kotlin.String
) {
    companion object
}
