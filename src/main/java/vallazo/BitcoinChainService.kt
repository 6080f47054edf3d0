/*
 * Declares the chain lookups and the transaction broadcast as suspending calls, so each one must
 * be made from a coroutine.
 */
package vallazo

/** The methods of BitcoinChainService, as BitcoinChainServiceImpl implements them. */
interface BitcoinChainService {
    suspend fun `broadcastTransaction`(`txHex`: kotlin.String)

    suspend fun `getAddressTxos`(`address`: kotlin.String) : List<Utxo>

    suspend fun `getAddressUtxos`(`address`: kotlin.String) : List<Utxo>

    /**
     * Takes a transaction id together with an output index as a UInt; the two together name one
     * output of that transaction.
     */
    suspend fun `getOutspend`(`txid`: kotlin.String, `vout`: kotlin.UInt) : Outspend

    suspend fun `getTransactionHex`(`txid`: kotlin.String) : kotlin.String

    suspend fun `getTransactionStatus`(`txid`: kotlin.String) : TxStatus

    suspend fun `recommendedFees`() : RecommendedFees

    companion object
}
