package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.nostr.HexCodec
import com.cynoren.app.AppRun
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.MessageDigest

/**
 * Job 12 (uploads through the media servers): a Blossom server of this machine's (a tiny HTTP
 * server) added to the list in More > Media takes the profile picture that the profile editor's
 * "Upload avatar" picks: PUT /upload (BUD-02, after /media is refused) with the image and a
 * kind-24242 authorisation ("t" upload, "x" the image's SHA-256); the URL it answers fills the
 * picture field and goes out with "Save profile" in the account's kind 0. The app's default
 * servers (outside addresses) are sent to a closed local port, so nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner::class)
class MediaUploadTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theProfilePictureIsUploadedToTheAddedServer() {
        val image = ByteArray(64) { it.toByte() }
        val received = ArrayList<Pair<String, ByteArray>>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes()
            val path = exchange.requestURI.path
            if (exchange.requestMethod == "PUT" && path == "/upload") {
                synchronized(received) { received.add(exchange.requestHeaders.getFirst("Authorization") to body) }
                val answer = """{"url":"$base/avatar.png","size":${body.size}}""".toByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            } else {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        server.start()
        val systemSelector = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
                else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        try {
            run.createAccount()
            val activity = run.launch()
            run.click(activity, "Menu")
            run.click(activity, "More")
            run.click(activity, "Media")
            run.type(activity, "https://...", base)
            run.click(activity, "Add server")
            run.awaitText(activity, base)
            run.click(activity, "Back")
            run.click(activity, "Menu")
            run.click(activity, "Profile")
            run.click(activity, "Edit profile")
            run.click(activity, "Upload avatar")
            pickImage(activity, image)
            run.awaitText(activity, "$base/avatar.png")
            val (auth, body) = synchronized(received) { received.single() }
            assertArrayEquals(image, body)
            val sha256 = HexCodec.toHex(MessageDigest.getInstance("SHA-256").digest(image))
            val event = Json.parseToJsonElement(String(java.util.Base64.getDecoder().decode(auth.removePrefix("Nostr ")))).jsonObject
            assertEquals(24242, event["kind"]!!.jsonPrimitive.int)
            val tags = event["tags"]!!.jsonArray.map { it.jsonArray.map { part -> part.jsonPrimitive.content } }
            assertTrue(tags.toString(), listOf("t", "upload") in tags && listOf("x", sha256) in tags)
            run.click(activity, "Save profile")
            val end = System.currentTimeMillis() + 10_000
            while (run.relay.storedOfKind(0).isEmpty() && System.currentTimeMillis() < end) run.idle(200)
            val content = Json.parseToJsonElement(run.relay.storedOfKind(0).single()["content"]!!.jsonPrimitive.content).jsonObject
            assertEquals("$base/avatar.png", content["picture"]!!.jsonPrimitive.content)
        } finally {
            ProxySelector.setDefault(systemSelector)
            server.stop(0)
        }
    }

    /** Answers the image picker that the editor started with a content URI of [image]. */
    private fun pickImage(activity: Activity, image: ByteArray) {
        val started = shadowOf(activity).nextStartedActivityForResult
        checkNotNull(started) { "no image picker was started" }
        val uri = Uri.parse("content://media.test/avatar.png")
        shadowOf(run.app.contentResolver).registerInputStream(uri, ByteArrayInputStream(image))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        run.idle(500)
    }
}
