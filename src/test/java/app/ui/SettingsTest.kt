package app.ui

import app.repo.WispSettings
import com.cynoren.app.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 15 (settings): the drawer's Settings item opens the interface settings, where a tapped theme
 * is kept in the app's preferences; the drawer's More > Muted opens the safety screen (web of
 * trust, muted users and words).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aThemeIsChosenAndTheSafetyScreenOpens() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Settings")
        run.click(activity, "Dracula")
        assertEquals("dracula", WispSettings(run.app).prefs.getString("theme", null))
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        run.click(activity, "Menu")
        run.click(activity, "More")
        run.click(activity, "Muted")
        run.awaitText(activity, "Muted words")
        run.awaitText(activity, "Web of trust")
    }

    /**
     * Job 15 (proof of work): the feed's "Proof of work" opens pow_settings, whose note switch,
     * tapped off, is kept in the app's preferences.
     */
    @Test
    fun theProofOfWorkSettingsOpenFromTheFeed() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, run.app.getString(de.rtard.wisp.R.string.drawer_proof_of_work))
        run.awaitText(activity, "POW Settings")
        run.awaitText(activity, "Text Notes")
        run.toggle(activity, 0)
        assertEquals(false, app.repo.SettingsPrefs(run.app as android.app.Application).prefs.getBoolean("pow_note_enabled", true))
    }
}
