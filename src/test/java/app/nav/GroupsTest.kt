package app.nav

import app.nostr2.NostrEvent
import app.ui.publish
import app.ui.withRelayPool
import com.cynoren.app.AppRun
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import de.rtard.wisp.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: a relay group the run's relay hosts (its metadata, kind 39000) is found by the chat
 * screen's Rooms tab ("dms") through its button's Browse rooms, and joined with a tap; the joined
 * room shows on the tab, and opens ("group_room/..."), showing a member's message from the relay
 * under the member's name (their kind 0);
 * a message sent there reaches the relay as the group's (kind 9, h tag), and the room's Info opens
 * its details ("group_detail/...").
 */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aJoinedGroupOpensItsRoomAndDetails() {
        run.createAccount()
        // the group the relay hosts (its metadata, kind 39000) and a member's message in it
        run.publish(app.ui.newSigner(), 39000 to ("" to listOf(listOf("d", "testgroup"), listOf("name", "Test Group"))))
        run.publish(app.ui.newSigner(), 0 to ("{\"name\":\"Mo Member\"}" to emptyList()), 9 to ("hello from a member" to listOf(listOf("h", "testgroup"))))
        val activity = run.launch()
        run.awaitText(activity, "New post")
        run.click(activity, "Menu")
        run.click(activity, "Messages")
        run.click(activity, "Rooms")
        // the Rooms tab's button: Browse rooms discovers the relay's groups; one tapped is joined
        run.awaitText(activity, run.app.getString(R.string.error_join_room_hint))
        run.idle(1000)
        run.clickUnlabeledButton(activity)
        run.clickInPopup("Browse rooms")
        run.clickInPopup("Test Group")
        run.click(activity, "Test Group")
        run.awaitText(activity, "Info")
        // the room shows the group's messages from its relay
        run.awaitText(activity, "hello from a member")
        run.awaitText(activity, "Mo Member")
        run.type(activity, "Message", "hello group")
        run.click(activity, "Send")
        run.idle(2_000)
        assertEquals(setOf("hello from a member", "hello group"), groupMessages().toSet())
        run.click(activity, "Info")
        run.awaitText(activity, "Members (0)")
    }

    private fun groupMessages(): List<String> = run.withRelayPool { pool ->
        val found = ArrayList<NostrEvent>()
        val collect = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(3_000) { pool.events.collect { found.add(it.event) } }
        }
        pool.subscribe(run.relay.url, "[\"REQ\",\"g\",{\"kinds\":[9],\"#h\":[\"testgroup\"]}]")
        collect.await()
        found.map { it.content }
    }
}
