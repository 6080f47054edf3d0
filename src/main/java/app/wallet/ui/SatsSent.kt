package app.wallet.ui

/**
 * A payment that went out: the amount in sats, shown as "<amount> sats sent".
 */
data class SatsSent(val amount: Long)
