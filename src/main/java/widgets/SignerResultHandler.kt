package widgets

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.feed.AuthViewModel

/**
 * Kind 0: the external signer's answer to get_public_key (NIP-55): its "result" extra is the
 * public key and "package" the signer app; signing in with them sets [signerLoggedIn].
 */
@Suppress("UNCHECKED_CAST")
class SignerResultHandler(
    private val context: Context,
    private val account: AuthViewModel,
    private val signerLoggedIn: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val answer = result as ActivityResult
                if (answer.resultCode != Activity.RESULT_OK) return Unit
                val data = answer.data ?: return Unit
                val pubkey = data.getStringExtra("result") ?: return Unit
                val signerPackage = data.getStringExtra("package")
                if (account.loginWithSigner(pubkey, signerPackage)) {
                    (signerLoggedIn as MutableState<Boolean>).value = true
                }
            }
            else -> throw IllegalStateException("SignerResultHandler kind $kind")
        }
        return Unit
    }
}
