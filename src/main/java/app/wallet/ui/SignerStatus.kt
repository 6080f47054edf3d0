package app.wallet.ui

/**
 * The remote signer's state in the signer settings row: being looked for, found, or not reachable.
 * The row's icon, label and refresh button read it by ordinal in this order.
 */
enum class SignerStatus {
    Checking,
    Available,
    Unavailable,
}
