/*
 * Holds an unsigned transfer of one of four kinds, each carrying the prepared request it was built
 * from. Swap and Transfer count amountSat and feeSat as ULong. Token and TokenBatch carry token
 * amounts as BigInteger or per-token totals, with an isSwap flag.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeUnsignedTransferPackage reads and writes it (tag = variant number). */
sealed class UnsignedTransferPackage {
    data class Swap(
        val `prepareTransfer`: ExternalPrepareTransferRequest,
        val `targetAmounts`: List<kotlin.ULong>,
        val `amountSat`: kotlin.ULong,
        val `feeSat`: kotlin.ULong
    ) : UnsignedTransferPackage() {
        companion object
    }

    data class Transfer(
        val `prepareTransfer`: ExternalPrepareTransferRequest,
        val `amountSat`: kotlin.ULong,
        val `feeSat`: kotlin.ULong,
        val `target`: TransferTarget
    ) : UnsignedTransferPackage() {
        companion object
    }

    /**
     * tokenContext is a ByteArray, so the generated equals and hashCode compare it by identity,
     * not by content; TokenBatch has the same behaviour.
     */
    data class Token(
        val `prepareTokenTransaction`: ExternalPrepareTokenTransactionRequest,
        val `tokenContext`: kotlin.ByteArray,
        val `tokenIdentifier`: kotlin.String,
        val `amount`: java.math.BigInteger,
        val `fee`: java.math.BigInteger,
        val `isSwap`: kotlin.Boolean
    ) : UnsignedTransferPackage() {
        companion object
    }

    data class TokenBatch(
        val `prepareTokenTransaction`: ExternalPrepareTokenTransactionRequest,
        val `tokenContext`: kotlin.ByteArray,
        val `totals`: List<BatchTotal>,
        val `isSwap`: kotlin.Boolean
    ) : UnsignedTransferPackage() {
        companion object
    }

    companion object
}
