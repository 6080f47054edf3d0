/*
 * Converts the txid buffer to a String and vout to an unsigned int, then awaits getOutspend on the
 * service.
 */
package vallazo

internal suspend fun getOutspendMakeCall(
            `uniffiObj`: BitcoinChainService,
            `txid`: RustBufferStruct.ByValue, `vout`: Int
    ): Outspend {
        return `uniffiObj`.getOutspend(
            FfiConverterString.lift(`txid`),
            FfiConverterUInt.lift(`vout`),
        )
    }
