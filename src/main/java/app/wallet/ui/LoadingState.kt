package app.wallet.ui

/**
 * Where a zap sent from a profile stands (the profile screen's Sending, Sent and Failed dialogs):
 * nothing going on, sending, sent with the wallet's message, or failed with the reason.
 */
sealed class LoadingState {
    object Idle : LoadingState()

    object Loading : LoadingState()

    data class Success(val message: String) : LoadingState()

    data class Failure(val message: String) : LoadingState()
}
