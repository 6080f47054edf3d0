package app.nav

import android.content.Context
import android.content.ContextWrapper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.nostr2.Bech32
import app.nostr2.Keypair
import app.wallet.ui.BiometricAuthCallback
import app.feed.Analytics
import app.feed.FeedViewModel4
import app.nostr2.NostrEvent
import app.nostr2.Signer

/**
 * The routes' no-argument actions, picked by [kind]; the fields hold what that kind captured.
 * Kind 3 ("loading" is done): on to the feed in place of the loading screen, then to the link the
 * app was opened with ([second], a route) with [fifth] (onStartup) told, and the share it was
 * opened with ([first]) handed to [fourth] (the share handler). Kind 5 (the composer's Publish):
 * [first]'s draft is published through [second]'s relays with [third], as a reply to the note in
 * [fifth] when there is one; the route goes back. Kind 14 (the private key section's reveal):
 * after the device credential prompt titled [third] (subtitle [fourth]) the nsec of [second]'s
 * key goes to [fifth]; with no device credential set up it goes there without a prompt, as
 * app.nav.Listener's kind 14 does it.
 */
@Suppress("UNCHECKED_CAST")
class LambdaAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                val share = first as PendingShare?
                val deepLink = second as String?
                val navController = third as NavController
                val onShare = fourth as (PendingShare) -> Unit
                val onStartup = fifth as () -> Unit
                navController.navigate("feed") {
                    popUpTo("loading") { inclusive = true }
                }
                if (deepLink != null) {
                    navController.navigate(deepLink)
                    onStartup()
                }
                if (share != null) onShare(share)
            }
            14 -> {
                val context = first as Context
                val keypair = second as Keypair?
                val title = third as String?
                val subtitle = fourth as String?
                val onKey = fifth as (Any?) -> Any?
                // The prompt needs the hosting activity: unwrap the context until it is found.
                var current: Context? = context
                var activity: FragmentActivity? = null
                while (current is ContextWrapper) {
                    if (current is FragmentActivity) {
                        activity = current
                        break
                    }
                    current = current.baseContext
                }
                if (activity != null) {
                    val authenticators = BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    if (BiometricManager.from(context).canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_SUCCESS) {
                        // No device credential available: the key is passed on without a prompt
                        if (keypair != null) onKey(Bech32.encode("nsec", keypair.privateKey))
                    } else {
                        val callback = BiometricAuthCallback(keypair, { nsec -> onKey(nsec) }, context)
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(title ?: "")
                            .setSubtitle(subtitle)
                            .setAllowedAuthenticators(authenticators)
                            .build()
                        BiometricPrompt(activity, ContextCompat.getMainExecutor(context), callback).authenticate(promptInfo)
                    }
                }
            }
            else -> {
                val composer = first as Analytics
                val viewModel = second as FeedViewModel4
                val signer = third as Signer?
                val navController = fourth as NavController
                val replyTo = fifth as MutableState<NostrEvent?>
                composer.submit(viewModel.relayPool, replyTo.value, signer ?: viewModel.signer)
                replyTo.value = null
                navController.popBackStack()
            }
        }
    }
}
