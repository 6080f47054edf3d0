package app.ui

import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 11 (relays), as far as the start reaches now: an account whose relay list names this
 * machine's relay starts on the feed's loading screen ("Preparing your feed…"), which counts the
 * relays the pool connected to from that list: the one local relay.
 */
@RunWith(RobolectricTestRunner::class)
class RelaysTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theAccountsRelayListIsWhatThePoolConnectsTo() {
        run.createAccount()
        // frames only as the test's clock runs (the loading screen's animation never settles)
        ShadowChoreographer.setPaused(true)
        val activity = run.launch()
        run.awaitText(activity, run.app.getString(R.string.loading_preparing_feed))
        run.awaitText(activity, run.app.getString(R.string.relay_count_format, 1))
    }
}
