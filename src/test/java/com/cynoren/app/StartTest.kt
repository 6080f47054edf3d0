package com.cynoren.app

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
}
