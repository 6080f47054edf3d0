package app.ui

import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The drawer (the first commit's NavigationDrawer and AccountDrawerSheet, held by the feed): with
 * an account, the feed's menu button opens it, and its Settings item opens the interface settings.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theFeedsDrawerOpensTheSettings() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Settings")
        run.awaitText(activity, run.app.getString(R.string.title_interface))
    }
}
