/*
 * a() toasts settings_auth_failed with the error text for every error code except 10 and 13. b()
 * passes the key pair's private key, Bech32-encoded with the prefix "nsec", to onKeyReady, and
 * does nothing when keys is null.
 */
package app.wallet.ui

import android.content.Context
import android.widget.Toast
import app.nostr2.Bech32
import app.nostr2.Keypair
import de.rtard.wisp.R

class BiometricAuthCallback(
    private val keys: Keypair?,
    private val onKeyReady: (String) -> Unit,
    private val context: Context
) : ba.ve_2() {
    override fun a(errorCode: Int, errString: CharSequence) {
        if (errorCode != 10 && errorCode != 13) {
            Toast.makeText(
                context,
                context.getString(R.string.settings_auth_failed, errString),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun b(result: r.q_2) {
        keys?.let {
            onKeyReady(Bech32.encode("nsec", it.privateKey))
        }
    }
}
