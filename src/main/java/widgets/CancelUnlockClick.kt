package widgets

import androidx.compose.runtime.MutableState
import app.feed.AuthViewModel

/** Kind 0: leaves the encrypted key backup: the passphrase is cleared and the key field comes back. */
@Suppress("UNCHECKED_CAST")
class CancelUnlockClick(private val account: AuthViewModel, private val passphrase: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (passphrase as MutableState<String>).value = ""
                account.cancelUnlock()
            }
            else -> throw IllegalStateException("CancelUnlockClick kind $kind")
        }
    }
}
