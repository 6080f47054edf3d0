package app.ui

import app.nostr.HexCodec
import app.nostr2.Bech32
import com.cynoren.app.AppRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: the drawer's Lists opens "lists", which shows the account's follow set from the relay;
 * a tap opens it ("list/{pubkey}/{dTag}", the first commit's ProfileSectionsKt.profileSheet) with
 * its member named by their profile, and Back returns to the lists. The Bookmarks tab shows the
 * account's bookmark set, which opens ("bookmark_set/{pubkey}/{dTag}") with its note fetched
 * from the relay. The account's interest set (kind 30015) shows on the feed and opens
 * ("hashtag_set/{name}/{tags}") with a stranger's note carrying one of its hashtags.
 */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aFollowSetFromTheRelayShowsInListsAndOpens() {
        run.createAccount()
        val friend = newSigner()
        run.publish(friend, 0 to ("{\"name\":\"Bea Friend\"}" to emptyList()))
        val note = run.publish(friend, 1 to ("a note worth keeping" to emptyList())).single()
        run.publish(
            run.accountSigner(),
            30000 to ("" to listOf(listOf("d", "close-friends"), listOf("title", "Close friends"), listOf("p", friend.publicKeyEncoded))),
            30003 to ("" to listOf(listOf("d", "reading"), listOf("title", "Reading"), listOf("e", note.id))),
        )
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Lists")
        run.awaitText(activity, "Close friends")
        run.click(activity, "Close friends")
        run.awaitText(activity, "Bea Friend")
        run.awaitText(activity, "1 members")
        // an npub typed in Add members goes into the set as its hex key
        val typed = newSigner().publicKeyEncoded
        run.click(activity, "Add members")
        run.typeInDialog("npub or hex key", Bech32.encode("npub", HexCodec.decode(typed)))
        run.clickInDialog("Add")
        run.idle(1000)
        val set = run.storedEvents("""{"kinds":[30000],"authors":["${run.accountSigner().publicKeyEncoded}"]}""").single()
        assertTrue(set.tags.toString(), listOf("p", typed) in set.tags)
        run.click(activity, "Back")
        run.awaitGone(activity, "Bea Friend")
        run.awaitText(activity, "Close friends")
        // the Bookmarks tab: the bookmark set, opened, shows its note
        run.clickTab(activity, "Bookmarks")
        run.awaitText(activity, "Reading")
        run.click(activity, "Reading")
        run.awaitText(activity, "a note worth keeping")
    }

    @Test
    fun anInterestSetOnTheFeedOpensItsHashtagsNotes() {
        run.createAccount()
        run.publish(newSigner(), 1 to ("a stranger's cup of #espresso" to listOf(listOf("t", "espresso"))))
        run.publish(
            run.accountSigner(),
            30015 to ("" to listOf(listOf("d", "coffee"), listOf("title", "Coffee things"), listOf("t", "coffee"), listOf("t", "espresso"))),
        )
        val activity = run.launch()
        run.click(activity, "Coffee things")
        run.awaitText(activity, "a stranger's cup of #espresso")
    }
}
