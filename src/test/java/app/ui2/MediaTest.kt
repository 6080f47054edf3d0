package app.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import app.background.ImageSaverTest.RecordingMediaProvider
import app.ui.accountSigner
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Collections
import javax.imageio.ImageIO

/**
 * Job 18, media in notes: a followed author's note links an image and a video on a web server of
 * this machine's, the image with its imeta record's alt text. The feed shows the note's text without the URL,
 * fetches the image and draws it (its red on screen, its alt text as its description); a tap on
 * the image opens the full-screen viewer (save, copy URL, close), whose Save fetches the image
 * again and writes it to Downloads through ImageSaver; Close leaves it. A tap on the video's tile
 * plays it in the video player dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTest {
    @get:Rule
    val run = AppRun()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = Collections.synchronizedList(ArrayList<String>())
    /** An 8x8 picture of pure red, a colour the app's screens don't draw otherwise. */
    private val png = ByteArrayOutputStream().also {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, 0xFF0000)
        ImageIO.write(image, "png", it)
    }.toByteArray()

    private fun redPixels(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it == Color.RED }
    }

    private fun playerView(view: View): PlayerView? =
        view as? PlayerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }

    @Before
    fun serveImages() {
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aNotesImageShowsAsAnImageAndOpensTheViewer() {
        val base = "http://127.0.0.1:${server.address.port}"
        run.createAccount()
        val author = newSigner()
        // the imeta record gives no MIME type: the URL's extension says it is an image
        run.publish(author, 1 to ("a picture and a clip\n$base/cat.png\n$base/clip.mp4" to listOf(listOf("imeta", "url $base/cat.png", "alt a cat on a mat"))))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", author.publicKeyEncoded))))
        val activity = run.launch()

        run.awaitText(activity, "a picture and a clip")
        // the note's text without its URL, and the image fetched from the server
        assertFalse(run.screenText(activity).toString(), run.screenText(activity).any { "127.0.0.1" in it })
        var waited = 0
        while (waited < 10_000 && "/cat.png" !in requests) {
            run.idle(200)
            waited += 200
        }
        assertTrue("the server was asked for $requests", "/cat.png" in requests)
        run.awaitText(activity, "a cat on a mat")
        // the feed draws the picture (red pixels on screen)
        waited = 0
        while (waited < 10_000 && redPixels(activity.window.decorView) == 0) {
            run.idle(200)
            waited += 200
        }
        assertTrue("no image drawn", redPixels(activity.window.decorView) > 0)

        // a tap on the image opens the full-screen viewer
        run.click(activity, "a cat on a mat")
        run.awaitDialogText("Copy URL")
        run.awaitDialogText("Close")

        // Save writes the image to Downloads (ImageSaver.saveToDownloads)
        val provider = RecordingMediaProvider()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
        val written = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(provider.rowUri, written)
        run.clickInDialog("Save")
        waited = 0
        while (waited < 10_000 && ShadowToast.getTextOfLatestToast() == null) {
            run.idle(200)
            waited += 200
        }
        assertEquals("Saved to Downloads", ShadowToast.getTextOfLatestToast())
        assertEquals("cat.png", provider.inserted.single().second.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertArrayEquals(png, written.toByteArray())

        // Close leaves the viewer
        run.clickInDialog("Close")
        run.awaitText(activity, "a picture and a clip")

        // the clip, beside the picture in the note's media row, plays in the video player (the media3 stand-in)
        run.click(activity, "Play video")
        val player = (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).let(::playerView)!!.player!!
        run.idle(300)
        assertEquals("$base/clip.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue("the clip isn't playing", player.isPlaying)
    }
}
