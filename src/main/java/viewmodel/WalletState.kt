package viewmodel

/** The wallet's connection as the wallet screen shows it. */
sealed class WalletState {
    object NotConnected : WalletState()
    object Connecting : WalletState()
    data class Failed(val message: String) : WalletState()

    /** Connected, with the balance in millisats. */
    data class Connected(val balanceMsats: Long) : WalletState()
}
