package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeOutgoingChange reads and writes it. */
data class OutgoingChange (
    var `change`: RecordChange,
    var `parent`: Record? = null
) {
    companion object
}
