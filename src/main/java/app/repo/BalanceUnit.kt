package app.repo

/**
 * The unit the wallet balance is shown in. The wallet settings store it under "balance_unit" as
 * its constant name.
 */
enum class BalanceUnit {
    SATS,
    BTC
}
