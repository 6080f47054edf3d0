package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed.FeedViewModel4
import com.cynoren.app.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 4: with an account that follows an author (its contact list on the relay), the app starts,
 * leaves the loading screen for the feed ("feed"), and the feed's events hold the followed author's
 * note from the relay and not a stranger's, which the feed screen (FeedContent's post list) shows
 * under the author's name (their kind 0);
 * its Extended tab asks for the social graph first, Follows goes back, and Trending shows a note
 * the followed author reacted to and not the Follows tab's; Refresh loads a note liked since; Follows
 * again shows its note without the liked ones.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theFeedHoldsTheFollowedAuthorsNoteAndNotAStrangers() {
        run.createAccount()
        val author = newSigner()
        run.publish(author, 0 to ("{\"name\":\"Ada Author\"}" to emptyList()), 1 to ("a note from a followed author" to emptyList()))
        run.publish(newSigner(), 1 to ("a note from a stranger" to emptyList()))
        // a stranger's mention of the account is a notification, not a Follows note
        run.publish(newSigner(), 1 to ("a stranger mentions the account" to listOf(listOf("p", run.accountSigner().publicKeyEncoded))))
        val liked = run.publish(newSigner(), 1 to ("a note the followed author liked" to emptyList())).single()
        run.publish(author, 7 to ("+" to listOf(listOf("e", liked.id), listOf("p", liked.pubkey))))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", author.publicKeyEncoded))))
        // frames only as the test's clock runs (the loading screen animates until it is left)
        ShadowChoreographer.setPaused(true)
        val activity = run.launch()
        val feed = ViewModelProvider(activity as ComponentActivity)[FeedViewModel4::class.java]

        var waited = 0
        fun texts() = feed.eventRepository.feedEvents.value.map { it.content }
        while (waited < 20_000 && !(feed.feedStarted.value && "a note from a followed author" in texts())) {
            run.idle(500)
            waited += 500
        }
        assertTrue("the feed never started", feed.feedStarted.value)
        assertTrue("feed holds ${texts()}", "a note from a followed author" in texts())
        assertFalse("a note from a stranger" in texts())
        // and the feed screen shows it (not the stranger's)
        run.awaitText(activity, "a note from a followed author")
        assertFalse("a note from a stranger" in run.screenText(activity))
        assertFalse("a stranger mentions the account" in run.screenText(activity))
        // the note's author by the name of their profile (kind 0)
        run.awaitText(activity, "Ada Author")
        // the tabs: Extended first asks for the social graph (no extended network yet); Follows again
        run.click(activity, "Extended")
        run.awaitText(activity, "Compute your social graph to see posts from friends-of-friends")
        run.click(activity, "Follows")
        assertFalse("Compute your social graph to see posts from friends-of-friends" in run.screenText(activity))
        run.awaitText(activity, "a note from a followed author")
        // Trending: the notes the followed authors reacted to
        assertFalse("a note the followed author liked" in run.screenText(activity))
        run.click(activity, "Trending")
        run.awaitText(activity, "a note the followed author liked")
        // a tab shows its own notes, not the tab's shown before
        assertFalse("a note from a followed author" in run.screenText(activity))
        // Refresh (the feed's pull to refresh) loads the tab again: a note liked since then comes
        val later = run.publish(newSigner(), 1 to ("a note liked later" to emptyList())).single()
        run.publish(author, 7 to ("+" to listOf(listOf("e", later.id), listOf("p", later.pubkey))))
        run.idle(2000)
        assertFalse("a note liked later" in run.screenText(activity))
        run.click(activity, "Refresh")
        run.awaitText(activity, "a note liked later")
        // and Follows shows the followed author's note again, without the liked ones
        run.click(activity, "Follows")
        run.awaitText(activity, "a note from a followed author")
        assertFalse("a note the followed author liked" in run.screenText(activity))
    }
}
