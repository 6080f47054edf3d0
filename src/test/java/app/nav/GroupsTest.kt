package app.nav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed.FeedViewModel4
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
 * Job 10: a relay group the account is in (joined in the feed's group registry, on the run's
 * relay) shows in the chat screen's Rooms tab ("dms"); tapping it opens its room
 * ("group_room/..."), which shows a member's message from the relay and where a message sent
 * reaches the relay as the group's (kind 9, h tag), and
 * whose Info opens its details ("group_detail/...").
 */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aJoinedGroupOpensItsRoomAndDetails() {
        run.createAccount()
        run.publish(app.ui.newSigner(), 9 to ("hello from a member" to listOf(listOf("h", "testgroup"))))
        val activity = run.launch()
        run.awaitText(activity, "New post")
        ViewModelProvider(activity as ComponentActivity)[FeedViewModel4::class.java]
            .groupRoomStore.registry.join(run.relay.url, "testgroup")
        run.click(activity, "Menu")
        run.click(activity, "Messages")
        run.click(activity, "Rooms")
        run.click(activity, "testgroup")
        run.awaitText(activity, "Info")
        // the room shows the group's messages from its relay
        run.awaitText(activity, "hello from a member")
        run.type(activity, "Message", "hello group")
        run.click(activity, "Send")
        run.idle(2_000)
        assertEquals(setOf("hello from a member", "hello group"), groupMessages().toSet())
        run.click(activity, "Info")
        run.awaitText(activity, run.app.getString(R.string.title_group_detail))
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
