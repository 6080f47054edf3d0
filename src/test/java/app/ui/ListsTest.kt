package app.ui

import com.cynoren.app.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: the drawer's Lists opens "lists", which shows the account's follow set from the relay;
 * a tap opens it ("list/{pubkey}/{dTag}", the first commit's ProfileSectionsKt.profileSheet) with
 * its member named by their profile.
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
        run.publish(
            run.accountSigner(),
            30000 to ("" to listOf(listOf("d", "close-friends"), listOf("title", "Close friends"), listOf("p", friend.publicKeyEncoded))),
        )
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Lists")
        run.awaitText(activity, "Close friends")
        run.click(activity, "Close friends")
        run.awaitText(activity, "Bea Friend")
        run.awaitText(activity, "1 members")
    }
}
