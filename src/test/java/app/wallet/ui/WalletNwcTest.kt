package app.wallet.ui

import app.nostr.RelayRpc
import app.nostr2.Signer
import app.ui.newSigner
import app.ui.publish
import app.ui.withRelayPool
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.cynoren.app.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13's Nostr Wallet Connect from the app's start with an account: the Wallet tab's set-up
 * page, "Nostr Wallet Connect", a connection string whose wallet service published its info
 * event (kind 13194) on the run's relay; Connect opens the connection's status page, and the NWC
 * client reaches the relay and reads the service's info ("Wallet service ready"), then asks the
 * service for its balance (get_balance), which the wallet's home shows.
 */
@RunWith(RobolectricTestRunner::class)
class WalletNwcTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anNwcConnectionReadsItsWalletServiceInfo() {
        run.createAccount()
        val service = newSigner()
        run.publish(service, 13194 to ("pay_invoice get_balance make_invoice" to emptyList()))
        val secret = "11".repeat(32)
        val uri = "nostr+walletconnect://" + service.getPublicKey() + "?relay=" + java.net.URLEncoder.encode(run.relay.url, "UTF-8") + "&secret=" + secret

        val walletService = walletService(service)
        val activity = run.launch()
        run.awaitText(activity, "New post")
        run.idle(1000)
        run.clickTab(activity, "Wallet")
        run.click(activity, "Nostr Wallet Connect")
        run.type(activity, "nostr+walletconnect://…", uri)
        run.click(activity, "Connect")
        run.awaitText(activity, "Wallet connection")
        run.awaitText(activity, "Wallet service ready")
        // then the balance the service answered (get_balance) on the wallet's home
        run.awaitText(activity, "21,000 sats")
        run.awaitText(activity, "NWC")
        walletService.join(30_000)
        check(asked.get() == "get_balance") { "the service was asked ${asked.get()}" }
    }

    /** What the wallet service was asked. */
    private val asked = java.util.concurrent.atomic.AtomicReference<String?>()

    /**
     * The wallet service of [service] on the run's relay: it answers the first request (kind
     * 23194) to it with a balance of 21,000 sats (kind 23195, encrypted to the client).
     */
    private fun walletService(service: Signer) = thread {
        run.withRelayPool { pool ->
            val request = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(60_000) { pool.events.first { it.subscriptionId == "nwc-requests" && it.event.kind == 23194 } }
            }
            pool.send("""["REQ","nwc-requests",{"kinds":[23194],"#p":["${service.getPublicKey()}"]}]""")
            val event = request.await().event
            val body = Json.parseToJsonElement(service.decrypt(event.content, event.pubkey)).jsonObject
            asked.set(body["method"]?.jsonPrimitive?.content)
            val result = """{"result_type":"get_balance","result":{"balance":21000000}}"""
            pool.publish(RelayRpc.signEvent(service, 23195, service.encrypt(result, event.pubkey), listOf(listOf("p", event.pubkey), listOf("e", event.id))))
            delay(2_000)
        }
    }
}
