package app.nav

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.feed.Analytics
import app.feed.FeedViewModel4
import app.nostr2.NostrEvent
import app.nostr2.Signer

/**
 * The routes' no-argument actions, picked by [kind]; the fields hold what that kind captured.
 * Kind 3 ("loading" is done: on to the feed, the link or the share the app was opened with) hands
 * on to app.nav.Listener's kind 3, which takes the same captures in the same order. Kind 5 (the
 * composer's Clear, PostEditorContent.onClear; the Publish button publishes on its own): [first]'s
 * draft is emptied (its saved text forgotten), the reply target in [fifth] dropped; the route goes
 * back. Kind 14 (the private key section's reveal):
 * after the device credential prompt titled [third] (subtitle [fourth]) the nsec of [second]'s
 * key goes to [fifth]; with no device credential set up it goes there without a prompt
 * (app.nav.Listener's kind 14, which it hands on to).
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
            3 -> Listener(first, second, third, fourth, fifth, kind).invoke()
            // The device credential prompt and the key handed on: app.nav.Listener kind 14.
            14 -> Listener(first, second, third, fourth, fifth, kind).invoke()
            else -> {
                val composer = first as Analytics
                val navController = fourth as NavController
                val replyTo = fifth as MutableState<NostrEvent?>
                composer.clear()
                replyTo.value = null
                navController.popBackStack()
            }
        }
    }
}
