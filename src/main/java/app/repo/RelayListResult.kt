package app.repo

/**
 * WithdrawOnchainQuote names the on-chain withdrawal speed RelayListResult: it is Request2.
 */
typealias RelayListResult = Request2
