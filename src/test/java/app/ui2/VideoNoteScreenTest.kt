/*
 * Tests two things used while a video note plays. ScreenAwake sets or clears the keep-screen-on
 * flag on an activity's window from a set of named holders. VideoPlayerListener turns player
 * callbacks into Compose state and into that same flag. screenKeptOn reads the window's flags
 * directly, so each check sees what the window holds rather than any value the code under test
 * keeps. The listener test builds its player on the same activity, so the flag it sets shows on
 * the window checked here.
 */
package app.ui2

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.net.Uri
import android.view.WindowManager
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.player.PlayerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How a playing video note keeps the screen on and what its player listener records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoNoteScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh activity whose
     * window has no keep-screen-on flag.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).create().get()

    /**
     * Kotlin's infix and binds tighter than !=, so this reads (flags and FLAG_KEEP_SCREEN_ON) !=
     * 0.
     */
    private fun screenKeptOn() =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun screenStaysOnWhileAnyHolderWantsIt() {
        // A wrapped context reaches its activity's window.
        ScreenAwake.setKeepScreenOn(ContextWrapper(activity), "video", true)
        // set, setAwake and setKeepScreenOn reach the same holder set here: "video" is added by
        // one and removed by another, and the asserts below rely on that.
        ScreenAwake.set(activity, "livestream-screen", true)
        assertTrue(screenKeptOn())
        ScreenAwake.setAwake(activity, "video", false)
        assertTrue(screenKeptOn())
        ScreenAwake.setKeepScreenOn(activity, "livestream-screen", false)
        assertFalse(screenKeptOn())
        // Holders form a set: enabling twice is undone by one disable.
        ScreenAwake.setKeepScreenOn(activity, "pip", true)
        ScreenAwake.setKeepScreenOn(activity, "pip", true)
        ScreenAwake.setKeepScreenOn(activity, "pip", false)
        assertFalse(screenKeptOn())
        // A context without an activity changes nothing.
        ScreenAwake.setKeepScreenOn(RuntimeEnvironment.getApplication(), "video", true)
        assertFalse(screenKeptOn())
    }

    @Test
    fun playerListenerRecordsSizePlayingEndAndBuffering() {
        val url = "http://127.0.0.1/note.mp4"
        val player = PlayerFactory.create(activity)
        player.N0(listOf(MediaItem.fromUri(Uri.parse(url))))
        player.a()
        val ratio = mutableFloatStateOf(0f)
        val playing = mutableStateOf(false)
        val ended = mutableStateOf(false)
        val buffering = mutableStateOf(false)
        val listener = VideoPlayerListener(ratio, activity, url, player, playing, ended, buffering, 0)

        listener.onVideoSizeChanged(VideoSize(1920, 1080))
        // A size with zero width leaves the ratio as it was, so it stays 1920 / 1080 ≈ 1.7778.
        listener.onVideoSizeChanged(VideoSize(0, 1080))
        assertEquals(1920f / 1080f, ratio.floatValue, 1e-6f)

        listener.onIsPlayingChanged(true)
        assertTrue(playing.value && screenKeptOn() && !ended.value)
        // A pause (stopping while ready) is not the end; stopping in the ended state is.
        assertEquals(Player.STATE_READY, player.playbackState)
        // The state is still READY here, so playing clears and the screen is let go, but ended
        // stays false.
        listener.onIsPlayingChanged(false)
        assertTrue(!playing.value && !screenKeptOn() && !ended.value)
        player.N0(emptyList())
        assertEquals(Player.STATE_ENDED, player.playbackState)
        // Only now, with the player in STATE_ENDED, does the same callback set ended.
        listener.onIsPlayingChanged(false)
        assertTrue(ended.value)

        // buffering follows STATE_BUFFERING alone, and a later STATE_READY clears it.
        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertTrue(buffering.value)
        listener.onPlaybackStateChanged(Player.STATE_READY)
        assertFalse(buffering.value)
        player.B1()
    }
}
