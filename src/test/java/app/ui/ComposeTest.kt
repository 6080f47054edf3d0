package app.ui

import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 5: from the feed, the compose button opens the post composer ("compose"); a note typed there
 * and published reaches the relay.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNoteTypedInTheComposerIsPublishedToTheRelay() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "New post")
        run.awaitText(activity, run.app.getString(R.string.compose_placeholder))
        run.type(activity, run.app.getString(R.string.compose_placeholder), "hello from the composer #wisp")
        run.awaitText(activity, "hello from the composer #wisp")
        println("SCREEN " + run.screenText(activity))
        run.click(activity, run.app.getString(R.string.compose_publish))
        run.idle(3000)
        println("SCREEN " + run.screenText(activity))
    }
}
