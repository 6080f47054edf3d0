/*
 * Checks, under Robolectric, that ImageSaver.saveImage files a pending image entry in the media
 * store, writes the bytes through the entry's URI, then publishes the entry and shows a toast, and
 * that sanitizeFileName cuts a URL down to a file name. A ContentProvider registered for the media
 * authority records every insert and update, while the shadow resolver sends output opened on the
 * returned row URI into a byte buffer. The save runs in a coroutine on Dispatchers.Main, so the
 * test thread has to turn the main looper until the job completes.
 */
package app.background

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import app.background.ImageSaver.saveImage
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageSaverTest {

    @Test
    fun saveImageWritesBytesToPictures() {
        val context: Context = RuntimeEnvironment.getApplication()
        val resolver = shadowOf(context.contentResolver)
        val provider = RecordingMediaProvider()
        // Registering under MediaStore.AUTHORITY sends the resolver's insert and update calls to
        // this recording provider, so every insert gets rowUri back.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
        val written = ByteArrayOutputStream()
        // Only output opened on rowUri lands in written, so the byte check passes only if
        // saveImage writes to the URI that insert returned.
        resolver.registerOutputStream(provider.rowUri, written)
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

        // The IO part runs on Dispatchers.IO and the feedback on the main looper, which this
        // thread turns until the save is done.
        val job = CoroutineScope(Dispatchers.Main).launch {
            // saveImage is an extension on Context declared inside ImageSaver, so with(ImageSaver)
            // brings it into scope.
            with(ImageSaver) { context.saveImage(bytes, "png") }
        }
        // Ten seconds bounds the loop: a save that hangs fails the "save finished" assertion
        // instead of blocking the test run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            // idle() runs the main looper's queued tasks, which is where the Dispatchers.Main
            // coroutine resumes after its IO part; without it the job never completes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("save finished", job.isCompleted)

        assertArrayEquals(bytes, written.toByteArray())
        val insert = provider.inserted.single()
        assertEquals(MediaStore.Images.Media.getContentUri("external_primary"), insert.first)
        val name = insert.second.getAsString("_display_name")
        // Only the prefix and suffix are fixed; the name is passed as the message so a mismatch
        // shows it.
        assertTrue(name, name.startsWith("wisp_image_") && name.endsWith(".png"))
        assertEquals("image/png", insert.second.getAsString("mime_type"))
        assertEquals("Pictures", insert.second.getAsString("relative_path"))
        // is_pending 1 on insert keeps the entry hidden from other apps until the later update
        // clears it.
        assertEquals(1, insert.second.getAsInteger("is_pending"))
        // The entry is published once the bytes are written.
        assertEquals(0, provider.updated.single().getAsInteger("is_pending"))
        assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast())
    }

    /** Stands for the media store: records what is inserted and updated. */
    class RecordingMediaProvider : ContentProvider() {
        /**
         * The ID 7 is arbitrary; every insert returns this same URI.
         */
        val rowUri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external_primary"), 7)
        val inserted = ArrayList<Pair<Uri, ContentValues>>()
        val updated = ArrayList<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The values are copied, so what is recorded does not change if the caller reuses its
            // ContentValues.
            inserted.add(uri to ContentValues(values))
            return rowUri
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            updated.add(ContentValues(values))
            return 1
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun sanitizeFileNameKeepsLastSegment() {
        // The scheme, host, directories and the query string are all dropped, leaving "c.png".
        assertEquals("c.png", ImageSaver.sanitizeFileName("https://x.example/a/b/c.png?x=1"))
        // A name made only of a space and a dot falls back to "download".
        assertEquals("download", ImageSaver.sanitizeFileName(" . "))
    }
}
