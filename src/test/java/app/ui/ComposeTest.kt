package app.ui

import app.nostr.StepOne
import app.nostr2.EventMsg
import app.nostr2.NostrEvent
import app.relay.RelayPool
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 5: from the feed, the compose button opens the post composer ("compose"); a note typed there
 * and published reaches the relay, signed by the account, and the route goes back to the feed.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNoteTypedInTheComposerIsPublishedToTheRelay() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "New post")
        val placeholder = run.app.getString(R.string.compose_placeholder)
        run.type(activity, placeholder, "hello from the composer #wisp")
        run.awaitText(activity, "hello from the composer #wisp")
        println("SCREEN " + run.screenText(activity))
        run.click(activity, run.app.getString(R.string.compose_publish))
        run.idle(3000)
        println("SCREEN " + run.screenText(activity))
        val notes = run.storedEvents("""{"kinds":[1],"authors":["${run.accountSigner().publicKeyEncoded}"]}""")
        println("NOTES " + notes.map { it.content + " " + it.tags })
        assertEquals(listOf("hello from the composer #wisp"), notes.map { it.content })
    }
}

/** The events the run's relay holds that match [filter] (a NIP-01 filter's JSON). */
fun AppRun.storedEvents(filter: String): List<NostrEvent> {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val pool = RelayPool(scope)
    try {
        return runBlocking {
            pool.connect(relay.url)
            check(pool.awaitConnected(relay.url, 10_000)) { "relay not connected" }
            val events = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(10_000) {
                    pool.messages.takeWhile { (_, m) -> !(m is StepOne && m.subscriptionId == "stored") }.toList()
                }
            }
            pool.send(relay.url, """["REQ","stored",$filter]""")
            events.await().mapNotNull { (_, m) -> (m as? EventMsg)?.takeIf { it.subscriptionId == "stored" }?.event }
        }
    } finally {
        pool.disconnectAll()
        scope.cancel()
    }
}
