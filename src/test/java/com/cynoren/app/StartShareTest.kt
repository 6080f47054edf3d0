package com.cynoren.app

import android.content.Intent
import de.rtard.wisp.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1: a share from another app (ACTION_SEND with text) delivered to MainActivity, with an
 * account, opens the composer with the shared text as its draft.
 */
@RunWith(RobolectricTestRunner::class)
class StartShareTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aSharedTextOpensTheComposerWithIt() {
        run.createAccount()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "  worth reading  ")
        val activity = run.launch(share)
        // MainActivity.handleIntent trims it; ShareHandlerLambda puts it in the draft and opens
        // the compose route, whose editor shows it
        run.awaitText(activity, "worth reading")
        run.awaitText(activity, run.app.getString(R.string.compose_new_post))
        // the loading's end leaves the composer on top
        run.idle(3000)
        assertTrue(run.app.getString(R.string.compose_new_post) in run.screenText(activity))
    }
}
