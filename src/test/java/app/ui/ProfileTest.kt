package app.ui

import com.cynoren.app.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: a tap on a feed note's author opens the author's profile ("profile/{pubkey}") with the
 * name and about of their kind-0 metadata and their note (scrolled to); Unfollow publishes the
 * account's contact list without them, Follow with them again. The drawer's Profile opens one's
 * own profile (its "Edit profile" button).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theAuthorsProfileShowsTheirNoteAndUnfollows() {
        run.createAccount()
        val author = newSigner()
        run.publish(
            author,
            0 to ("{\"name\":\"Ada Author\",\"about\":\"writes notes\"}" to emptyList()),
            1 to ("a note on Ada's profile" to emptyList()),
        )
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", author.publicKeyEncoded))))
        val activity = run.launch()
        run.awaitText(activity, "a note on Ada's profile")
        run.click(activity, author.publicKeyEncoded.take(12))
        run.awaitText(activity, "writes notes")
        run.scrollTo(activity, "a note on Ada's profile")
        // Unfollow: the account's new contact list (kind 3) on the relay leaves the author out; Follow puts them back
        val contacts = """{"kinds":[3],"authors":["${run.accountSigner().publicKeyEncoded}"]}"""
        fun followsAuthor() = run.storedEvents(contacts).single().tags.any { it.getOrNull(1) == author.publicKeyEncoded }
        run.click(activity, "Unfollow")
        run.awaitText(activity, "Follow")
        run.idle(2000)
        assertFalse(followsAuthor())
        // a list event's created_at is in seconds: the next one must be of a later second to replace it
        Thread.sleep(1100)
        run.click(activity, "Follow")
        run.awaitText(activity, "Unfollow")
        run.idle(2000)
        assertTrue(followsAuthor())
        // back on the feed, the drawer's Profile opens the account's own profile, with its editor button
        run.click(activity, "Back")
        run.click(activity, "Menu")
        run.click(activity, "Profile")
        run.awaitText(activity, "Edit profile")
    }
}
