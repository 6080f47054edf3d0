package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeTransferAuthorization reads and writes it. */
data class TransferAuthorization (
    var `username`: kotlin.String,
    var `pubkey`: kotlin.String,
    var `signature`: kotlin.String,
    var `domain`: kotlin.String,
    var `timestamp`: kotlin.ULong
) {
    companion object
}
