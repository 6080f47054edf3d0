package app.nav

import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The navigation graph from the app's start with an account: the loading route gives way to the
 * feed, and the bottom bar's tabs open their routes in the NavHost (search, the wallet, then the
 * feed again).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theStartReachesTheFeedAndTheBottomBarOpensSearchAndTheWallet() {
        run.createAccount()
        val activity = run.launch()
        // route "feed": its compose button, and the loading screen is gone
        run.awaitText(activity, "New post")
        run.idle(1000) // the NavHost's cross-fade
        assertFalse(run.app.getString(R.string.loading_preparing_feed) in run.screenText(activity))
        // route "search": its top bar and, with no query yet, its body's hint under the field's own
        run.clickTab(activity, run.app.getString(R.string.nav_search))
        run.awaitText(activity, run.app.getString(R.string.cd_search_filters))
        assertEquals(2, run.screenText(activity).count { it == run.app.getString(R.string.search_hint_direct) })
        // route "wallet": with no wallet yet, its set-up page
        run.clickTab(activity, "Wallet")
        run.awaitText(activity, "Set up a wallet")
        run.clickTab(activity, run.app.getString(R.string.tab_feed))
        run.awaitText(activity, "New post")
        run.idle(1000)
        assertFalse("Set up a wallet" in run.screenText(activity))
    }
}
