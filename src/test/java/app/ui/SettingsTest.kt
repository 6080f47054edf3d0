package app.ui

import app.repo.WispSettings
import com.cynoren.app.AppRun
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 15 (settings): the drawer's Settings item opens the interface settings, where a tapped theme
 * is kept in the app's preferences; the drawer's More > Muted opens the safety screen (web of
 * trust, muted users and words), whose Back returns to the feed and whose Social graph opens the
 * social graph, whose Back returns to it. The interface settings' Language opens the languages, and a
 * tapped one is kept and applied; the drawer's More > Communities opens the social graph, which
 * computes the extended network from the follow lists on the relay, then shows the graph. A crash
 * that the app's crash handler took is offered on the next start, and "Send" publishes it to the
 * account's relay as a note tagged crash-report. The interface settings' diagnostics switch, turned
 * on, is kept and opens the diagnostic log in the app's files folder.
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
        // its Back returns to the feed (not through the splash and "loading"); its Social graph opens the graph
        run.awaitGone(activity, "Preparing your feed…")
        run.click(activity, "Back")
        assertFalse(run.screenText(activity).toString(), "Preparing your feed…" in run.screenText(activity))
        run.awaitText(activity, "New post")
        run.click(activity, "Menu")
        run.click(activity, "More")
        run.click(activity, "Muted")
        run.click(activity, "Social graph")
        run.awaitGone(activity, "Web of trust")
        run.awaitText(activity, "Social graph")
        run.click(activity, "Back")
        run.awaitText(activity, "Web of trust")
    }

    @Test
    fun aLanguageIsChosenAndTheSocialGraphOpens() {
        run.createAccount()
        // the account follows two people, who both follow a third (the follow lists on the relay)
        val (a, b, c) = listOf(newSigner(), newSigner(), newSigner()).map { it to listOf("p", it.publicKeyEncoded) }
        run.publish(run.accountSigner(), 3 to ("" to listOf(a.second, b.second)))
        run.publish(a.first, 3 to ("" to listOf(c.second)))
        run.publish(b.first, 3 to ("" to listOf(c.second)))
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Settings")
        // the Language row shows the language in use
        run.scrollTo(activity, "System Default")
        run.click(activity, "System Default")
        run.clickInDialog("Deutsch")
        assertEquals("de", WispSettings(run.app).prefs.getString("language", null))
        run.awaitText(activity, "Deutsch")
        assertEquals("de", run.app.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        run.awaitGone(activity, "Large text")
        run.click(activity, "Menu")
        run.click(activity, "More")
        run.click(activity, "Communities")
        // the graph's network is computed from the follow lists: two follows, who follow one more
        run.awaitText(activity, "Follows (first degree)")
        val shown = run.screenText(activity)
        assertEquals(shown.toString(), "2", shown[shown.indexOf("Follows (first degree)") + 1])
        assertEquals(shown.toString(), "1", shown[shown.indexOf("Second-degree users") + 1])
        assertEquals(shown.toString(), "1", shown[shown.indexOf("Qualified (over threshold)") + 1])
        // Done shows the graph, with its sheet of top accounts
        run.click(activity, "Done")
        run.awaitText(activity, "Top accounts")
    }

    @Test
    fun diagnosticLoggingIsTurnedOnInTheInterfaceSettings() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Settings")
        run.clickAfter(activity, "Diagnostic logging", 1)
        assertTrue(WispSettings(run.app).prefs.getBoolean("diagnostic_mode", false))
        val log = java.io.File(run.app.filesDir, "diagnostic_log.txt")
        assertTrue(log.readText(), "Diagnostic logging enabled" in log.readText())
    }

    @Test
    fun theCrashReportIsOfferedOnTheNextStartAndSent() {
        run.createAccount()
        // The handler WispApp installed (CrashLogHandler) takes a crash of the app's; then the app starts again.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("the test's crash"))
        val activity = run.launch()
        val shown = run.awaitShownDialogText("The app crashed")
        assertTrue(shown.toString(), shown.any { "the test's crash" in it })
        run.clickInShownDialog("Send")
        val end = System.currentTimeMillis() + 10_000
        while (run.relay.storedOfKind(1).isEmpty() && System.currentTimeMillis() < end) run.idle(200)
        val note = run.relay.storedOfKind(1).single()
        assertTrue(note.toString(), "the test's crash" in note["content"]!!.jsonPrimitive.content)
        assertFalse(java.io.File(run.app.filesDir, "crash_log.txt").exists())
        run.awaitText(activity, "Menu")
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
