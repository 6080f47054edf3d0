package app.nav

import app.repo.AccountStore
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Onboarding (job 3) from the app's start: a new key from the splash, its backup, then the
 * profile, follow suggestions, topics and first-post pages (the onboarding routes), each gone on from.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNewKeyGoesThroughTheOnboardingPages() {
        val activity = run.launch()
        run.click(activity, run.app.getString(R.string.splash_continue_with_nostr))
        run.click(activity, run.app.getString(R.string.nostr_sheet_create))
        // onboarding/backup-key: the splash's "Create" made the key that the page offers to save
        run.awaitText(activity, "Back up your secret key")
        assertNotNull(AccountStore(run.app).getKeypair())
        run.toggle(activity)
        run.click(activity, run.app.getString(R.string.btn_continue))
        run.awaitText(activity, "Set up your profile")
        run.type(activity, "Name", "Alice")
        run.click(activity, run.app.getString(R.string.btn_continue))
        run.awaitText(activity, "Who to follow")
        run.click(activity, run.app.getString(R.string.btn_continue))
        run.awaitText(activity, "What are you interested in?")
        run.click(activity, run.app.getString(R.string.btn_continue))
        run.awaitText(activity, "Say hello")
        // the first post skipped, the feed opens (its bottom bar)
        run.click(activity, run.app.getString(R.string.btn_skip))
        run.awaitText(activity, "Notifications")
    }
}
