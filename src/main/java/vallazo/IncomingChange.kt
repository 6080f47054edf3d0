package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeIncomingChange reads and writes it. */
data class IncomingChange (
    var `newState`: Record,
    var `oldState`: Record? = null
) {
    companion object
}
