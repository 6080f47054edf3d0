package repository

/**
 * The wallet's connection as onboarding warms it up: [preConnect] opens the wallet connection
 * ahead of the wallet screen (app.coroutines.CoroutineTask kind 3 logs a failure and goes on).
 */
class WalletManager(private val connect: () -> Unit) {
    fun preConnect() = connect()
}
