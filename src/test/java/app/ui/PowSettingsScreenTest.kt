/*
 * Renders the proof-of-work settings screen on its own and checks that its controls write straight
 * to the "wisp_settings" preferences. A rule chain registers ComponentActivity before the compose
 * rule starts it. The test seeds a note difficulty of 28, presses the notes' increase button until
 * 32, then switches notes off and checks that the stored difficulty survives.
 */
package app.ui

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.repo.SettingsPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 15: the proof-of-work settings screen (pow_settings) keeps the note difficulty and switch it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PowSettingsScreenTest {
    /**
     * Not a rule by itself: it runs only inside the chain below, after the activity is registered.
     */
    private val compose = createComposeRule()

    /** The rule's host activity, which this app's manifest doesn't name, registered before it starts. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // The outer rule's before() runs ahead of the compose rule, so the activity resolves when
        // the compose rule launches it.
        override fun before() {
            val app: Application = ApplicationProvider.getApplicationContext()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun aRaisedDifficultyAndASwitchedOffKindAreSaved() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val prefs = app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE)
        // commit() writes synchronously, so SettingsPrefs reads 28 when the screen first composes.
        prefs.edit().putInt("pow_note_difficulty", 28).commit()
        compose.setContent { PowSettingsScreen(SettingsPrefs(app)) {} }
        compose.onNodeWithText("28 bits").assertIsDisplayed()

        // the first row is the notes': up to 32, where it stops
        compose.onAllNodesWithContentDescription("Increase POW").onFirst().performClick()
        // Two presses from 28 end at 32, and the assertions below show the value goes no further.
        compose.onAllNodesWithContentDescription("Increase POW").onFirst().performClick()
        compose.waitForIdle()
        // The default of 0 makes a missing key fail the check rather than pass.
        assertEquals(32, prefs.getInt("pow_note_difficulty", 0))
        compose.onNodeWithText("32 bits").assertIsDisplayed()

        // switching notes off hides their difficulty and keeps it
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.waitForIdle()
        // The default of true means only a stored false passes.
        assertFalse(prefs.getBoolean("pow_note_enabled", true))
        compose.onNodeWithText("32 bits").assertDoesNotExist()
        assertEquals(32, prefs.getInt("pow_note_difficulty", 0))
    }
}
