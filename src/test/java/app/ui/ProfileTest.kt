package app.ui

import com.cynoren.app.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: a tap on a feed note's author (their name) opens the author's profile
 * ("profile/{pubkey}") with the name and about of their kind-0 metadata and their note (scrolled
 * to); Unfollow publishes the account's contact list without them, Follow with them again. The
 * author's Following tab lists whom they follow (their kind 3); one tapped there opens, and Follow
 * on their profile adds them to the account's contact list. The drawer's Profile opens one's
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
        // someone the author follows (the author's kind 3), for the author's Following tab
        val followed = newSigner()
        run.publish(followed, 0 to ("{\"name\":\"Bea Followed\",\"about\":\"is followed by Ada\"}" to emptyList()))
        run.publish(author, 3 to ("" to listOf(listOf("p", followed.publicKeyEncoded))))
        val activity = run.launch()
        run.awaitText(activity, "a note on Ada's profile")
        run.click(activity, "Ada Author")
        run.awaitText(activity, "writes notes")
        val contacts = """{"kinds":[3],"authors":["${run.accountSigner().publicKeyEncoded}"]}"""
        // the author's Following tab lists whom they follow; a tap opens that profile, whose Follow
        // publishes the account's contact list with them
        run.scrollTo(activity, "Replies")
        run.clickTab(activity, "Following")
        run.click(activity, "Bea Followed")
        run.awaitText(activity, "is followed by Ada")
        run.awaitGone(activity, "writes notes")
        Thread.sleep(1100)
        run.click(activity, "Follow")
        run.awaitText(activity, "Unfollow")
        run.idle(2000)
        assertTrue(run.storedEvents(contacts).single().tags.any { it.getOrNull(1) == followed.publicKeyEncoded })
        run.click(activity, "Back")
        run.awaitText(activity, "writes notes")
        run.clickTab(activity, "Notes")
        Thread.sleep(1100)
        run.scrollTo(activity, "a note on Ada's profile")
        // Unfollow: the account's new contact list (kind 3) on the relay leaves the author out; Follow puts them back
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

    /**
     * An author's profile (their kind 0 unknown: the key's first digits name them), opened from
     * their note in the feed once the feed's loads are done, shows their notes on this first open,
     * not "No notes" (the relay answered before the notes' collector had started).
     */
    @Test
    fun theAuthorsNotesShowOnTheProfilesFirstOpen() {
        run.createAccount()
        val author = newSigner()
        run.publish(author, 1 to ("the author's first note" to emptyList()), 1 to ("the author's second note" to emptyList()))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", author.publicKeyEncoded))))
        val activity = run.launch()
        run.awaitText(activity, "the author's second note")
        run.idle(3000)
        run.click(activity, author.publicKeyEncoded.take(12))
        run.awaitGone(activity, "Refresh")
        run.scrollTo(activity, "the author's first note")
        run.scrollTo(activity, "the author's second note")
    }

    /**
     * The header's block button on someone else's profile mutes them: the account's mute list
     * (kind 10000) on the relay gets their p tag; Unblock publishes the list without them.
     */
    @Test
    fun theBlockButtonMutesAndUnmutesTheAuthor() {
        run.createAccount()
        val author = newSigner()
        run.publish(author, 0 to ("{\"name\":\"Max Muted\",\"about\":\"gets muted\"}" to emptyList()), 1 to ("a note to be muted" to emptyList()))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", author.publicKeyEncoded))))
        val activity = run.launch()
        run.awaitText(activity, "a note to be muted")
        run.click(activity, "Max Muted")
        run.awaitText(activity, "gets muted")
        val mutes = """{"kinds":[10000],"authors":["${run.accountSigner().publicKeyEncoded}"]}"""
        fun mutesAuthor() = run.storedEvents(mutes).singleOrNull()?.tags.orEmpty().any { it.getOrNull(0) == "p" && it.getOrNull(1) == author.publicKeyEncoded }
        run.click(activity, "Block")
        run.awaitText(activity, "Unblock")
        run.idle(2000)
        assertTrue(mutesAuthor())
        Thread.sleep(1100)
        run.click(activity, "Unblock")
        run.awaitText(activity, "Block")
        run.idle(2000)
        assertFalse(mutesAuthor())
    }

    /**
     * Job 15 (mutes): a followed author's note shows on the feed; Block on their profile takes it
     * off the feed, and at the next start (the mute list kept) it doesn't come back, nor shows in
     * the search's notes.
     */
    @Test
    fun aBlockedAuthorsNotesLeaveTheFeed() {
        run.createAccount()
        val (author, other) = newSigner() to newSigner()
        run.publish(author, 0 to ("{\"name\":\"Bo Blocked\",\"about\":\"gets blocked\"}" to emptyList()), 1 to ("a note of the blocked author" to emptyList()))
        run.publish(other, 1 to ("a note that stays" to emptyList()))
        run.publish(run.accountSigner(), 3 to ("" to listOf(author, other).map { listOf("p", it.publicKeyEncoded) }))
        val activity = run.launch()
        run.awaitText(activity, "a note that stays")
        run.awaitText(activity, "a note of the blocked author")
        run.click(activity, "Bo Blocked")
        run.awaitText(activity, "gets blocked")
        run.click(activity, "Block")
        run.awaitText(activity, "Unblock")
        run.click(activity, "Back")
        run.awaitGone(activity, "gets blocked")
        run.awaitText(activity, "a note that stays")
        run.awaitGone(activity, "a note of the blocked author")
        // the next start: the feed loads again from the relay, the blocked author's note left out
        val next = run.launch()
        run.awaitText(next, "a note that stays")
        run.idle(2000)
        assertFalse(run.screenText(next).toString(), "a note of the blocked author" in run.screenText(next))
        // nor does the search show it
        run.clickTab(next, run.app.getString(de.rtard.wisp.R.string.nav_search))
        run.clickTab(next, run.app.getString(de.rtard.wisp.R.string.tab_notes))
        run.typeInField(next, 0, "a note")
        run.awaitText(next, "a note that stays")
        run.idle(2000)
        assertFalse(run.screenText(next).toString(), "a note of the blocked author" in run.screenText(next))
    }
}
