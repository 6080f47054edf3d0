/*
 * Runs a local HTTP server that checks Blossom-style authorisation, then uploads a blob to it
 * through BackupStore.uploadToServer. For each request, the server records the method, the path
 * and whether the authorisation held. It answers 200 with a JSON descriptor only for an authorised
 * PUT to /upload. The test expects an authorised /media attempt first, then an authorised /upload.
 * It also expects an IllegalStateException when every authorisation is refused.
 */
package store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.nostr.HexCodec
import app.nostr2.AuthAction
import app.nostr2.BlossomAuth
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.SchnorrVerifier
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 12: a blob uploaded to a Blossom server of this machine, which checks the authorisation as
 * Blossom servers do (a signed kind 24242 event naming the action in a "t" tag and the blob's
 * sha256 in an "x" tag) and does not serve /media, so the upload falls back to /upload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlossomUploadTest {
    private val received = ArrayList<String>()
    /**
     * Port 0 lets the system pick a free port; address.port is read later to build URLs. The
     * server starts as soon as the test instance is built and is stopped in stop().
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            val sha = HexCodec.toHex(MessageDigest.getInstance("SHA-256").digest(body))
            val action = ex.requestURI.path.removePrefix("/")
            // getFirst gives null when the header is absent, so a request without Authorization
            // throws here and records nothing.
            val auth = ex.requestHeaders.getFirst("Authorization")!!.removePrefix("Nostr ")
            // A header that is not valid base64 or not an event's JSON gives a null event, so
            // authorised is false.
            val event = runCatching { NostrEvent.fromJson(String(Base64.getDecoder().decode(auth))) }.getOrNull()
            fun tag(name: String) = event?.tags?.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
            // The "t" tag must equal the path without its slash ("media" or "upload"). A missing
            // expiration counts as 0, which is never in the future, so such an event is refused.
            val authorised = event != null && event.isValid() && event.kind == 24242 && tag("t") == action && tag("x") == sha &&
                (tag("expiration")?.toLong() ?: 0) > System.currentTimeMillis() / 1000
            synchronized(received) { received.add("${ex.requestMethod} /$action $authorised") }
            // The returned URL points back at this server as <sha>.png, which is what the test
            // compares at the end.
            val answer = "{\"url\":\"http://127.0.0.1:${address.port}/$sha.png\",\"sha256\":\"$sha\",\"size\":${body.size}}".toByteArray()
            when {
                // Authorisation is checked before the path, so refused requests get 401 on any
                // path. An authorised /media gets 404.
                !authorised -> ex.sendResponseHeaders(401, -1)
                action == "upload" -> ex.sendResponseHeaders(200, answer.size.toLong()).also { ex.responseBody.write(answer) }
                else -> ex.sendResponseHeaders(404, -1)
            }
            ex.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aBlobIsUploadedWithTheServersAuthorisation() = runBlocking {
        val signer = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        // The 3000 bytes follow i*7 truncated to a byte, so the content and its sha256 are the
        // same on every run.
        val data = ByteArray(3000) { (it * 7).toByte() }
        val sha = HexCodec.toHex(MessageDigest.getInstance("SHA-256").digest(data))
        val store = BackupStore(ApplicationProvider.getApplicationContext(), signer.publicKeyEncoded)
        val base = "http://127.0.0.1:${server.address.port}"

        // The first authorisation names MEDIA; the lambda builds one naming UPLOAD. Each must
        // match its own path for the server to accept it.
        val url = store.uploadToServer("$base/", data.toRequestBody("image/png".toMediaType()), BlossomAuth.upload(signer, sha, AuthAction.MEDIA),
            "image/png", sha) { BlossomAuth.upload(signer, sha, AuthAction.UPLOAD) }
        // Both entries end in true, showing each request carried an authorisation matching its
        // path.
        assertEquals(listOf("PUT /media true", "PUT /upload true"), received)
        assertEquals("$base/$sha.png", url)

        // a server that refuses both: the upload fails
        val refused = runCatching {
            // Here the base has no trailing slash, unlike the first call.
            store.uploadToServer(base, data.toRequestBody("image/png".toMediaType()), "Nostr e30=", "image/png", sha) { "Nostr e30=" }
        }
        assertTrue(refused.exceptionOrNull() is IllegalStateException)
    }
}
