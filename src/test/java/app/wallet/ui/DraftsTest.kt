package app.wallet.ui

import app.ui.accountSigner
import app.ui.publish
import app.ui.storedEvents
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 5's drafts: a note left in the composer ("compose", its Back) is saved as a draft (NIP-37,
 * kind 31234, encrypted to the account); the drawer's Drafts ("drafts") lists it, and a tap opens
 * it back in the composer; left again, it is saved under the same draft (its d tag). With no drafts
 * yet, Drafts' Back returns to the feed.
 */
@RunWith(RobolectricTestRunner::class)
class DraftsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNoteLeftInTheComposerIsADraftThatOpensBackInTheComposer() {
        run.createAccount()
        val me = run.accountSigner().publicKeyEncoded
        val activity = run.launch()
        // with no drafts yet, Drafts' Back returns to the feed
        run.click(activity, "Menu")
        run.click(activity, "Drafts")
        run.awaitText(activity, "No drafts")
        run.click(activity, "Back")
        run.awaitText(activity, "New post")
        run.click(activity, "New post")
        val placeholder = run.app.getString(R.string.compose_placeholder)
        run.type(activity, placeholder, "a note for later")
        run.click(activity, "Back")
        run.awaitGone(activity, run.app.getString(R.string.compose_publish))
        run.idle(1000)
        val draft = run.storedEvents("""{"kinds":[31234],"authors":["$me"]}""").single()
        val dTag = draft.tags.single { it[0] == "d" }[1]
        assertTrue(draft.tags.toString(), listOf("k", "1") in draft.tags)
        // the drawer's Drafts lists it; a tap opens it in the composer with its text
        run.click(activity, "Menu")
        run.click(activity, "Drafts")
        run.awaitText(activity, "a note for later")
        run.click(activity, "a note for later")
        run.awaitText(activity, run.app.getString(R.string.compose_publish))
        assertTrue(run.screenText(activity).toString(), "a note for later" in run.screenText(activity))
        // left again, it goes out under the same d tag
        run.click(activity, "Back")
        run.awaitGone(activity, run.app.getString(R.string.compose_publish))
        run.idle(1000)
        val saved = run.storedEvents("""{"kinds":[31234],"authors":["$me"]}""")
        assertEquals(listOf(dTag), saved.map { w -> w.tags.single { it[0] == "d" }[1] }.distinct())
        // deleted by another client (a newer wrap with blank content), it leaves the list
        run.awaitText(activity, "a note for later")
        run.idle(1100)
        run.publish(run.accountSigner(), 31234 to ("" to listOf(listOf("d", dTag), listOf("k", "1"))))
        run.awaitGone(activity, "a note for later")
    }
}
