package app.ui

import com.cynoren.app.AppRun
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 11 (relays): the drawer's Relays item opens the relay list (the account's relay, this
 * machine's, on it); a relay added there and "Publish" send the signed NIP-65 list (kind 10002)
 * to the relay, with an "r" tag for each relay of the list. The drawer's More > Debug opens the
 * console, which lists a relay of the account's list that could not be reached. The feed's Relay
 * health ("relay_health") lists the account's relay, which opens its detail ("relay_detail/{relayUrl}").
 */
@RunWith(RobolectricTestRunner::class)
class RelayListTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theRelayListIsEditedAndPublished() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Relays")
        run.awaitText(activity, run.relay.url)
        val added = "ws://127.0.0.1:9"
        run.type(activity, "wss://", added)
        run.click(activity, "Add")
        run.awaitText(activity, added)
        run.click(activity, "Publish")
        run.awaitText(activity, "Relay lists published")
        val end = System.currentTimeMillis() + 10_000
        while (run.relay.storedOfKind(10002).isEmpty() && System.currentTimeMillis() < end) run.idle(200)
        val tags = run.relay.storedOfKind(10002).single()["tags"]!!.jsonArray
            .map { it.jsonArray.map { part -> part.jsonPrimitive.content } }
        assertTrue(tags.toString(), listOf("r", run.relay.url) in tags && listOf("r", added) in tags)
    }

    /** The DM, search and blocked relay tabs' lists go out with Publish as kinds 10050, 10007 and 10006. */
    @Test
    fun theDmSearchAndBlockedListsArePublished() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Relays")
        run.awaitText(activity, run.relay.url)
        val lists = listOf(Triple("DM", "ws://127.0.0.1:11", 10050), Triple("Search", "ws://127.0.0.1:12", 10007), Triple("Blocked", "ws://127.0.0.1:13", 10006))
        for ((tab, url, _) in lists) {
            run.clickTab(activity, tab)
            run.type(activity, "wss://", url)
            run.click(activity, "Add")
            run.awaitText(activity, url)
        }
        run.click(activity, "Publish")
        run.awaitText(activity, "Relay lists published")
        for ((_, url, kind) in lists) {
            val end = System.currentTimeMillis() + 10_000
            while (run.relay.storedOfKind(kind).isEmpty() && System.currentTimeMillis() < end) run.idle(200)
            val tags = run.relay.storedOfKind(kind).single()["tags"]!!.jsonArray.map { it.jsonArray.map { part -> part.jsonPrimitive.content } }
            assertTrue("$kind: $tags", listOf("relay", url) in tags)
        }
    }

    @Test
    fun theConsoleShowsARelayThatFailed() {
        run.createAccount()
        val unreachable = "ws://127.0.0.1:9"
        app.repo.AccountStore(run.app).saveItems(listOf(app.relay.RelayConfig(run.relay.url), app.relay.RelayConfig(unreachable)))
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "More")
        run.click(activity, "Debug")
        run.awaitText(activity, "Console")
        run.awaitText(activity, unreachable)
        run.awaitText(activity, "Connection failed")
    }

    @Test
    fun relayHealthOpensARelaysDetail() {
        run.createAccount()
        // the account's favourite relays (kind 10012) hold this relay: its detail offers to unfavourite it
        run.publish(run.accountSigner(), 10012 to ("" to listOf(listOf("relay", run.relay.url))))
        val activity = run.launch()
        run.click(activity, "Relay health")
        // the health list shows a relay without its scheme; its detail shows the URL and its state
        run.click(activity, run.relay.url.removePrefix("ws://").trimEnd('/'))
        run.awaitText(activity, run.relay.url)
        run.awaitGone(activity, "Bad only")
        run.awaitText(activity, "Connected")
        run.awaitText(activity, "Unfavourite")
    }
}
