package app.wallet.ui

import app.nostr.RelayRpc
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.ui.newSigner
import app.ui.publish
import app.ui.withRelayPool
import com.cynoren.app.AppRun
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13's Nostr Wallet Connect from the app's start with an account: the Wallet tab's set-up
 * page, "Nostr Wallet Connect", a connection string whose wallet service published its info
 * event (kind 13194) on the run's relay; Connect opens the connection's status page, and the NWC
 * client reaches the relay and reads the service's info ("Wallet service ready"), then asks the
 * service for its balance (get_balance), which the wallet's home shows; a BOLT11 invoice sent from
 * there is paid through the service (pay_invoice), and the balance read again.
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
        // a string without its secret, or with a relay that can't be decoded, is refused: the page
        // stays, its field takes the next string
        for (refused in listOf(uri.substringBefore("&secret"), uri.replace("?relay=", "?relay=%ZZ"))) {
            run.type(activity, "nostr+walletconnect://…", refused)
            run.click(activity, "Connect")
            run.idle(500)
        }
        run.type(activity, "nostr+walletconnect://…", uri)
        run.click(activity, "Connect")
        // the status page ("Wallet service ready" once the info came) gives way to the wallet's
        // home with the balance the service answered (get_balance, asked only once it was ready)
        run.awaitText(activity, "21,000 sats")
        run.awaitText(activity, "NWC")

        // a payment through the service (pay_invoice), then its balance again
        run.click(activity, "Send")
        run.typeInDialog("Invoice or lightning address", WalletTest.bolt11("lnbc2500n", "tea"))
        run.clickInDialog("Continue")
        run.clickInDialog("Pay")
        run.awaitDialogText("Payment sent!")
        run.clickInDialog("Done")
        run.awaitText(activity, "20,750 sats")
        walletService.join(30_000)
        check(asked.toList() == listOf("get_balance", "pay_invoice", "get_balance")) { "the service was asked $asked" }
    }

    /** What the wallet service was asked, in order. */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * The wallet service of [service] on the run's relay, for three requests (kind 23194) to it:
     * get_balance answers its balance (21,000 sats at first), pay_invoice takes 250 sats off it
     * (each answer a kind 23195 event encrypted to the client).
     */
    private fun walletService(service: Signer) = thread {
        run.withRelayPool { pool ->
            val requests = Channel<NostrEvent>(Channel.UNLIMITED)
            val collect = launch(start = CoroutineStart.UNDISPATCHED) {
                pool.events.collect { if (it.subscriptionId == "nwc-requests" && it.event.kind == 23194) requests.send(it.event) }
            }
            pool.send("""["REQ","nwc-requests",{"kinds":[23194],"#p":["${service.getPublicKey()}"]}]""")
            var balance = 21_000_000L
            withTimeout(60_000) {
                repeat(3) {
                    val event = requests.receive()
                    val method = Json.parseToJsonElement(service.decrypt(event.content, event.pubkey)).jsonObject["method"]?.jsonPrimitive?.content
                    asked.add(method ?: "")
                    if (method == "pay_invoice") balance -= 250_000
                    val result = if (method == "pay_invoice") """{"result_type":"pay_invoice","result":{"preimage":"${"00".repeat(32)}"}}"""
                    else """{"result_type":"get_balance","result":{"balance":$balance}}"""
                    pool.publish(RelayRpc.signEvent(service, 23195, service.encrypt(result, event.pubkey), listOf(listOf("p", event.pubkey), listOf("e", event.id))))
                }
            }
            delay(2_000)
            collect.cancel()
        }
    }
}
