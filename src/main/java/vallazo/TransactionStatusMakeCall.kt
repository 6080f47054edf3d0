/*
 * Lifts the txid buffer into a string and asks the service for that transaction's status.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private suspend fun transactionStatusMakeCall(
    service: BitcoinChainService,
    txid: RustBufferStruct.ByValue,
) =
    service.`getTransactionStatus`(
        FfiConverterString.lift(txid)
    )
