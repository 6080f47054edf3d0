package com.cynoren.app

import android.content.Intent
import de.rtard.wisp.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start as Android runs it (job 1): the manifest's application (WispApp) and its
 * launcher activity, MainActivity, under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun withNoAccountTheLauncherShowsTheSplashThenTheSignIn() {
        assertTrue(run.app is WispApp)
        val activity = run.launch()
        // start route "splash" (Account.initialRoute): OnboardingScreenRoute's first button
        run.click(activity, run.app.getString(R.string.splash_continue_with_nostr))
        // route "auth": the sign-in screen offers a new key or one the user has
        run.awaitText(activity, run.app.getString(R.string.nostr_sheet_body))
    }

    @Test
    fun aSharedTextOpensTheComposerWithIt() {
        run.createAccount()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "  worth reading  ")
        val activity = run.launch(share)
        // MainActivity.handleIntent trims it; ShareHandlerLambda puts it in the draft and opens
        // the compose route, whose editor shows it
        run.awaitText(activity, "worth reading")
        run.awaitText(activity, run.app.getString(R.string.compose_new_post))
        // the loading route's end (feed) leaves the composer and its draft in place
        run.idle(5000)
        run.awaitText(activity, run.app.getString(R.string.compose_new_post))
        run.awaitText(activity, "worth reading")
    }
}
