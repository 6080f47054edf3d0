package auth

import androidx.compose.runtime.MutableState

/**
 * Kind 9: what the sign-in screen's QR scanner read. The scanner closes; a text is put in the key
 * field and signed in with at once (null: the scan was cancelled).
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
            9 -> {
                (showQrScanner as MutableState<Boolean>).value = false
                val text = scanned as String? ?: return Unit
                account.updateKeyInput(text)
                if (account.login()) (onAuthenticated as (Any?) -> Any?)(false)
            }
            else -> throw IllegalStateException("ScanResultHandler kind $kind")
        }
        return Unit
    }
}
