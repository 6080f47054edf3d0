/*
 * Signs in from an encrypted key backup: invoke sets the decrypting flag, runs unlock in scope,
 * clears the flag whatever happens, and on success empties the passphrase field and calls
 * onAuthenticated with false.
 */
package screens

import androidx.compose.runtime.MutableState
import app.feed.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 8: decrypts the encrypted key backup with the passphrase and signs in with it. */
@Suppress("UNCHECKED_CAST")
class UnlockClick(
    private val scope: CoroutineScope,
    private val decrypting: MutableState<*>,
    private val account: AuthViewModel,
    private val onAuthenticated: Function1<*, *>,
    private val passphrase: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 8 throws IllegalStateException.
        when (kind) {
            8 -> {
                val busy = decrypting as MutableState<Boolean>
                busy.value = true
                scope.launch {
                    val ok = try {
                        account.unlock(passphrase.value as String)
                    } finally {
                        // This sits in finally, so the busy flag drops even when unlock throws;
                        // that exception then skips the success branch.
                        busy.value = false
                    }
                    if (ok) {
                        (passphrase as MutableState<String>).value = ""
                        (onAuthenticated as (Any?) -> Any?)(false)
                    }
                }
            }
            else -> throw IllegalStateException("UnlockClick kind $kind")
        }
    }
}
