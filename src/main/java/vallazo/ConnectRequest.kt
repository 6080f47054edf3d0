package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeConnectRequest). */
data class ConnectRequest (
    var `config`: Config,
    var `seed`: Seed,
    var `storageDir`: kotlin.String
) {
    companion object
}
