/*
 * Mutable value record of a confirmed flag plus an optional block height and block time.
 */
package vallazo

data class TxStatus (
    var `confirmed`: kotlin.Boolean, 
    var `blockHeight`: kotlin.UInt?, 
    var `blockTime`: kotlin.ULong?
) {
    companion object
}
