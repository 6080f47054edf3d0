package screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** Kind 2: asks an external signer app (NIP-55, nostrsigner:) for the user's public key. */
@Suppress("UNCHECKED_CAST")
class LaunchSignerClick(private val launcher: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("nostrsigner:"))
                    .putExtra("type", "get_public_key")
                try {
                    (launcher as ActivityResultLauncher<Any?>).launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // No signer app: the button is only shown when one handles nostrsigner:.
                }
            }
            else -> throw IllegalStateException("LaunchSignerClick kind $kind")
        }
    }
}
