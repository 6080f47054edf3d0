/*
 * Converts the txid buffer to a String and awaits getTransactionHex on the given service.
 */
package vallazo

internal suspend fun getTransactionHexMakeCall(
            `uniffiObj`: BitcoinChainService,
            `txid`: RustBufferStruct.ByValue
    ): kotlin.String {
        return `uniffiObj`.getTransactionHex(
            FfiConverterString.lift(`txid`),
        )
    }
