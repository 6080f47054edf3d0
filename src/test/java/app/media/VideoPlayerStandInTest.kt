/*
 * The player is built through ExoPlayer.Builder and cast to its concrete class, so the test can
 * make the same calls the app makes. A Player.Listener records each callback as a string, in
 * order. Assertions then read only public Player properties, plus the player's link with a
 * PlayerView.
 */
package app.media

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts a video note's player the way the note's player effect does (the player built by
 * ExoPlayer.Builder, items, prepare, volume, repeat mode, listener, play through the short names
 * the app's code calls) and checks that the media3 stand-in plays and tells its listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerStandInTest {

    @Test
    fun videoNotePlayerStarts() {
        val context = RuntimeEnvironment.getApplication()
        // If the builder returns any other class, the cast throws a ClassCastException and the
        // test fails here.
        val player = ExoPlayer.Builder(context).build() as i5.h0_2
        val events = ArrayList<String>()
        // Each callback appends one line, such as "state 3" or "playing true", so the list keeps
        // the order in which the calls were made.
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                events.add("state $playbackState")
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                events.add("playing $isPlaying")
            }
        }

        player.N0(listOf(MediaItem.fromUri(Uri.parse("http://127.0.0.1/note.mp4"))))
        player.a()
        player.S(0f)
        player.W(false)
        player.h(Player.REPEAT_MODE_ONE)
        player.l.a(listener)
        // Before the call below, the player already reports STATE_READY and j0 is false.
        assertEquals(Player.STATE_READY, player.f())
        assertFalse(player.j0())

        (player as a5.f_2).g()
        // Idling runs any work posted to the main looper, so everything posted there has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying)
        // The list holds exactly one entry, so the listener received no playback-state change
        // after it was added.
        assertEquals(listOf("playing true"), events)
        assertEquals("http://127.0.0.1/note.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(0f, player.volume)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)

        val view = PlayerView(context)
        view.player = player
        // assertSame requires the very same object, not an equal one.
        assertSame(view.videoSurfaceView, player.videoTextureView)

        player.g1(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, 1_500L)
        // The value only has to be at least the 1,500 that was passed in, so a later position
        // still passes.
        assertTrue(player.O0() >= 1_500L)
        player.pause()
        assertFalse(player.isPlaying)
        player.B1()
        // isReleased is checked last, after pause, because the player is not used again.
        assertTrue(player.isReleased)
    }
}
