package auth

import androidx.compose.runtime.MutableState
import app.feed.DispatchLambda

/**
 * Kind 9: what the sign-in screen's QR scanner read. The scanner closes; a text is put in the key
 * field and signed in with at once (app.feed.DispatchLambda kind 9; null: the scan was cancelled).
 */
@Suppress("UNCHECKED_CAST")
class ScanResultHandler(
    private val account: AuthViewModel,
    private val onAuthenticated: Function1<*, *>,
    private val showQrScanner: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scanned: Any?): Any? {
        when (kind) {
            // A read text: app.feed.DispatchLambda kind 9 (the same handler); null (the reader's
            // Cancel or Back) only closes the scanner.
            9 -> if (scanned == null) (showQrScanner as MutableState<Boolean>).value = false
                else DispatchLambda(account, onAuthenticated, showQrScanner, 9).invoke(scanned)
            else -> throw IllegalStateException("ScanResultHandler kind $kind")
        }
        return Unit
    }
}
