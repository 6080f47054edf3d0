package app.ui

import com.cynoren.app.AppRun
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12 (media servers): the drawer's Media item opens the Blossom server list ("blossom_servers");
 * a server typed there and added shows in the list and is kept in the account's settings (the
 * list uploads read), and Broadcast publishes the list as the account's kind 10063 with a
 * "server" tag for each server, in order.
 */
@RunWith(RobolectricTestRunner::class)
class MediaServersTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anAddedServerIsListedKeptAndPublished() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "More")
        run.click(activity, "Media")
        run.awaitText(activity, "Media servers")
        val first = getBlossomServers(run.app, run.accountSigner().publicKeyEncoded).first()
        run.awaitText(activity, first)
        val added = "http://127.0.0.1:9"
        run.type(activity, "https://...", "$added/")
        run.click(activity, "Add server")
        run.awaitText(activity, added)
        assertEquals(listOf(first, added), getBlossomServers(run.app, run.accountSigner().publicKeyEncoded))
        run.click(activity, "Broadcast")
        run.awaitText(activity, "Broadcast sent")
        val end = System.currentTimeMillis() + 10_000
        while (run.relay.storedOfKind(10063).isEmpty() && System.currentTimeMillis() < end) run.idle(200)
        val tags = run.relay.storedOfKind(10063).single()["tags"]!!.jsonArray
            .map { it.jsonArray.map { part -> part.jsonPrimitive.content } }
        assertTrue(tags.toString(), tags == listOf(listOf("server", first), listOf("server", added)))
    }
}
