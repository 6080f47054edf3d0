package app.nav

import android.app.Activity
import app.relay.RelayConfig
import app.repo.AccountStore
import com.cynoren.app.AppRun
import de.rtard.wisp.R

/**
 * Signing in from the app's start (job 2): the splash's "Continue with Nostr", then "Log in" opens
 * the key sheet, where [key] (an nsec or npub) is typed and gone on with. The account's relay is
 * this machine's.
 */
fun AppRun.logInFromTheSplash(key: String): Activity {
    AccountStore(app).saveItems(listOf(RelayConfig(relay.url)))
    val activity = launch()
    click(activity, app.getString(R.string.splash_continue_with_nostr))
    click(activity, app.getString(R.string.auth_log_in))
    type(activity, app.getString(R.string.field_secret_key), key)
    click(activity, app.getString(R.string.cta_continue))
    return activity
}

/** Lets the main looper run until the key sheet has left the screen (the signed-in page in its place). */
fun AppRun.awaitKeySheetGone(activity: Activity) = awaitGone(activity, app.getString(R.string.field_secret_key))
