package app.feed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.wallet.ui.SignerStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The remote signer section's effect (kind 27, keyed on its refresh counter and the saved signer
 * package): shows Checking, then whether the external signer app can be reached: the saved package
 * installed, or, with none saved, any app that handles nostrsigner: (NIP-55). [completion] is the
 * compiled lambda's continuation slot (null when built for the effect).
 */
class NostrSuspendTask(
    private val signerPackage: String?,
    private val context: Context,
    private val status: MutableState<SignerStatus>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        status.value = SignerStatus.Checking
        val available = withContext(Dispatchers.IO) {
            val packageManager = context.packageManager
            if (signerPackage != null) {
                try {
                    packageManager.getPackageInfo(signerPackage, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("nostrsigner:"))
                packageManager.queryIntentActivities(intent, 0).isNotEmpty()
            }
        }
        status.value = if (available) SignerStatus.Available else SignerStatus.Unavailable
    }
}
