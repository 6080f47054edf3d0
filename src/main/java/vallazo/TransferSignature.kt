package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeTransferSignature reads and writes it (tag = variant number). */
sealed class TransferSignature {
    data class Transfer(
        val `signed`: ExternalPreparedTransfer
    ) : TransferSignature() {
        companion object
    }

    data class Token(
        val `signed`: ExternalPreparedTokenTransaction
    ) : TransferSignature() {
        companion object
    }

    companion object
}
