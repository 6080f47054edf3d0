package app.ui

import app.nostr2.NostrEvent
import app.repo.SparkRepository
import app.wallet.ui.WalletTest
import com.cynoren.app.AppRun
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vallazo.GetInfoRequest
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Job 13, zaps on notes: the followed author's profile names a lightning address (lud16) on an
 * LNURL server of this machine's (a small HTTPS server on 127.0.0.1, its certificate trusted for the
 * run). With a Spark wallet that holds 5000 sats (on the SDK's stand-in), the note's zap (ϟ) in its
 * thread opens the zap sheet (ZapComponents' ZapDialog); a zap of 21 sats signs a zap request
 * (kind 9734: the author, the note, the amount in millisats) that goes to the server's callback,
 * whose invoice the wallet pays; the paid zap counts on the note (⚡ 21). The author's profile zaps
 * the author the same way (a zap request without a note), and the wallet page shows the balance
 * less the two zaps and their payments.
 */
@RunWith(RobolectricTestRunner::class)
class ZapTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNoteIsZappedThroughItsAuthorsLightningAddress() {
        val server = lnurlServer()
        val port = server.address.port
        val zapper = newSigner()
        val request = AtomicReference<NostrEvent?>()
        val invoice = WalletTest.bolt11("lnbc210n", "zap")
        server.createContext("/.well-known/lnurlp/alice") { exchange ->
            val body = """{"tag":"payRequest","callback":"https://127.0.0.1:$port/callback","minSendable":1000,"maxSendable":100000000,"metadata":"[[\"text/plain\",\"alice\"]]","allowsNostr":true,"nostrPubkey":"${zapper.publicKeyEncoded}"}"""
            respond(exchange, body)
        }
        server.createContext("/callback") { exchange ->
            val query = exchange.requestURI.rawQuery.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            request.set(NostrEvent.parse(query.getValue("nostr")))
            respond(exchange, """{"pr":"$invoice","routes":[]}""")
        }
        server.start()
        try {
            run.createAccount()
            val author = newSigner()
            run.publish(author, 0 to ("""{"name":"alice","lud16":"alice@127.0.0.1:$port"}""" to emptyList()))
            val note = run.publish(author, 1 to ("a note worth a zap" to emptyList())).single()
            run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", author.publicKeyEncoded))))
            val activity = run.launch()
            run.awaitText(activity, "New post")
            run.idle(1000)
            // a Spark wallet with 5000 sats
            run.clickTab(activity, "Wallet")
            run.click(activity, "Spark wallet")
            run.click(activity, "Create a new wallet")
            run.click(activity, "I wrote them down")
            run.awaitText(activity, "0 sats")
            run.awaitText(activity, "No payments yet")
            run.click(activity, "Receive")
            run.typeInDialog("Amount (sats)", "5000")
            run.clickInDialog("Create invoice")
            run.awaitDialogText("Payment received")
            run.clickInDialog("Done")
            run.awaitText(activity, "5,000 sats")
            // the note's thread, its zap
            run.clickTab(activity, "Feed")
            run.click(activity, "a note worth a zap")
            run.awaitText(activity, "Write a reply…")
            run.click(activity, "ϟ 0")
            // the zap sheet names the author; no presets saved yet: a custom amount
            run.awaitDialogText("Zap alice")
            run.clickInDialog("Custom")
            run.typeInDialog("Amount (sats)", "21")
            run.clickInDialog("Zap 21 sats")
            var waited = 0
            while (request.get() == null && waited < 20_000) { run.idle(200); waited += 200 }
            val zap = checkNotNull(request.get()) { "no zap request reached the callback; the screen shows ${run.screenText(activity)}" }
            assertEquals(9734, zap.kind)
            assertEquals(run.accountSigner().publicKeyEncoded, zap.pubkey)
            assertTrue(zap.tags.toString(), listOf("p", author.publicKeyEncoded) in zap.tags)
            assertTrue(zap.tags.toString(), listOf("e", note.id) in zap.tags)
            assertTrue(zap.tags.toString(), listOf("amount", "21000") in zap.tags)
            // paid, the zap counts on the note
            run.awaitText(activity, "⚡ 21")
            // the wallet paid the invoice: 21 of its 5000 sats went out
            val balance = runBlocking { SparkRepository.instanceHolder.ensureSdk().getInfo(GetInfoRequest(false)).balanceSats }
            assertEquals(4979uL, balance)
            // the author's profile zaps its author: 21 sats more, a zap request without a note
            request.set(null)
            run.click(activity, "alice")
            run.click(activity, "Zap")
            run.awaitDialogText("Zap alice")
            run.clickInDialog("Custom")
            run.typeInDialog("Amount (sats)", "21")
            run.clickInDialog("Zap 21 sats")
            waited = 0
            while (request.get() == null && waited < 20_000) { run.idle(200); waited += 200 }
            val profileZap = checkNotNull(request.get()) { "no profile zap reached the callback; the screen shows ${run.screenText(activity)}" }
            assertTrue(profileZap.tags.toString(), listOf("p", author.publicKeyEncoded) in profileZap.tags && profileZap.tags.none { it[0] == "e" })
            // the wallet page shows what went out
            run.clickTab(activity, "Wallet")
            run.awaitText(activity, "4,958 sats")
            run.awaitText(activity, "outgoing")
        } finally {
            server.stop(0)
        }
    }

    private fun respond(exchange: com.sun.net.httpserver.HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * An HTTPS server on 127.0.0.1 with a new self-signed certificate (keytool's, for the address
     * 127.0.0.1), which this run's HTTPS clients (the JDK's and okhttp's) trust.
     */
    private fun lnurlServer(): HttpsServer {
        val store = File.createTempFile("lnurl", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "lnurl", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
            "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.path,
            "-storepass", "changeit", "-keypass", "changeit",
        ).redirectErrorStream(true).start()
        check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "changeit".toCharArray()) } }
        val context = SSLContext.getInstance("TLS")
        context.init(
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "changeit".toCharArray()) }.keyManagers,
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers,
            null,
        )
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        return HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { httpsConfigurator = HttpsConfigurator(context) }
    }
}
