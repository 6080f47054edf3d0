package app.nav

import app.repo.AccountStore
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Onboarding (job 3) from the app's start: a new key from the splash, its backup, then the
 * profile, follow suggestions, topics and first-post pages (the onboarding routes), each gone on
 * from once the page before it has left the screen (a leaving page's buttons show the same texts).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNewKeyGoesThroughTheOnboardingPages() {
        // the relay list the new key's account starts with: this machine's relay
        AccountStore(run.app).saveItems(listOf(app.relay.RelayConfig(run.relay.url)))
        // two accounts to suggest (a contact list names both), each with a note
        val (ann, bob) = newSigner() to newSigner()
        run.publish(ann, 1 to ("a note of the followed suggestion" to emptyList()))
        run.publish(bob, 1 to ("a note of the unticked suggestion" to emptyList()))
        run.publish(newSigner(), 3 to ("" to listOf(listOf("p", ann.publicKeyEncoded), listOf("p", bob.publicKeyEncoded))))
        val activity = run.launch()
        run.click(activity, run.app.getString(R.string.splash_continue_with_nostr))
        run.click(activity, run.app.getString(R.string.nostr_sheet_create))
        // onboarding/backup-key: the splash's "Create" made the key that the page offers to save
        page(activity, "Back up your secret key", "Create")
        assertNotNull(AccountStore(run.app).getKeypair())
        run.toggle(activity)
        run.click(activity, run.app.getString(R.string.btn_continue))
        page(activity, "Set up your profile", "Back up your secret key")
        run.type(activity, "Name", "Alice")
        run.click(activity, run.app.getString(R.string.btn_continue))
        page(activity, "Who to follow", "Set up your profile")
        // the profile went out as the new key's kind-0 metadata
        val end = System.currentTimeMillis() + 10_000
        while (run.relay.storedOfKind(0).isEmpty() && System.currentTimeMillis() < end) run.idle(200)
        assertTrue(run.relay.storedOfKind(0).toString(), run.relay.storedOfKind(0).single().toString().contains("Alice"))
        // the second suggestion unticked: the contact list names only the first
        run.click(activity, bob.publicKeyEncoded.take(12) + "…")
        run.click(activity, "Follow 1 and continue")
        page(activity, "What are you interested in?", "Who to follow")
        run.type(activity, "Topic", "nostr")
        run.click(activity, "Add")
        run.click(activity, run.app.getString(R.string.btn_continue))
        page(activity, "Say hello", "What are you interested in?")
        // the first post skipped, the feed opens (its bottom bar)
        run.click(activity, run.app.getString(R.string.btn_skip))
        page(activity, "Notifications", "Say hello")
        assertTrue(run.relay.storedOfKind(3).last().toString().let { ann.publicKeyEncoded in it && bob.publicKeyEncoded !in it })
        // the feed (Follows) is built from that contact list
        run.awaitText(activity, "a note of the followed suggestion")
        assertFalse("a note of the unticked suggestion" in run.screenText(activity))
    }

    /** Waits for the page that shows [title], and for the page before it ([left]) to be gone. */
    private fun page(activity: android.app.Activity, title: String, left: String) {
        run.awaitText(activity, title)
        run.awaitGone(activity, left)
    }
}
