package app.repo

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: a blossom: URI resolved to the first of its servers that holds the blob. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlossomSourceResolverTest {
    private val hash = "ab".repeat(32)
    private val asked = ArrayList<String>()

    /** A Blossom server on this machine that answers 200 for the paths it holds, else 404. */
    private fun server(vararg holds: String) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            synchronized(asked) { asked.add("${ex.requestMethod} ${ex.localAddress.port}${ex.requestURI.path}") }
            ex.sendResponseHeaders(if (ex.requestURI.path.removePrefix("/") in holds) 200 else 404, -1)
            ex.close()
        }
        start()
    }

    private val hint = server()
    private val listed = server("$hash.png")

    @After
    fun stop() {
        hint.stop(0)
        listed.stop(0)
    }

    @Test
    fun hintsThenTheServerListAreProbedWithHeadAndTheAnswerIsKept() = runBlocking {
        val hintUrl = "http://127.0.0.1:${hint.address.port}/"
        val listedUrl = "http://127.0.0.1:${listed.address.port}"
        val resolver = BlossomSourceResolver({ OkHttpClient() }, { listOf(listedUrl) })
        val uri = "blossom:$hash.png?xs=" + URLEncoder.encode(hintUrl, "UTF-8") + "&sz=1024"

        assertEquals("$listedUrl/$hash.png", resolver.resolve(uri))
        assertEquals(listOf("HEAD ${hint.address.port}/$hash.png", "HEAD ${listed.address.port}/$hash.png"), asked)
        // shown again: no new probe
        assertEquals("$listedUrl/$hash.png", resolver.resolve(uri))
        assertEquals(2, asked.size)
        // a blob nobody holds, and a URI whose hash is no sha256
        assertNull(resolver.resolve("blossom:${"cd".repeat(32)}.png"))
        assertNull(resolver.resolve("blossom:$hash.png".drop(2)))
        assertNull(resolver.resolve("blossom:abc.png?xs=" + URLEncoder.encode(listedUrl, "UTF-8")))
    }
}
