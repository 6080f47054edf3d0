package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCreatePasskeyOutput reads and writes it. */
data class CreatePasskeyOutput (
    var `credential`: PasskeyCredential,
    var `seeds`: List<kotlin.ByteArray>? = null
) {
    companion object
}
