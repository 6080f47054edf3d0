/*
 * Holds an on-chain withdrawal quote: destination address, sat amounts and chosen speed.
 */
package app.repo

data class WithdrawOnchainQuote(
    val address: String,
    val spendSats: Long,
    val feeSats: Long,
    val speed: RelayListResult,
)
