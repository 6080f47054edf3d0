package app.ui2

import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import app.ui.PlaybackServiceState
import app.ui.appContext
import app.ui.controller
import com.cynoren.app.ui.component.WispPlaybackService
import f1.*
import qe.k
import qe.i
import qe.j

/**
 * Global playback state holder: the current session and its URL.
 */
object PlaybackController2 {
    val isPlayingState = qe.m_2.b(true)
    val currentUrl = qe.m_2.b<String?>(null)
    val currentSession = qe.m_2.b<PipState?>(null)

    /** Sets the playback URL and captures the player as the current session. */
    fun startPlayback(url: String, player: ExoPlayer, aspectRatio: Float) {
        // Release prior session if switching to a different video
        val prev = currentSession.value
        // Only a session for a different URL has its player released. A repeat call for the same
        // URL replaces the session without releasing it.
        if (prev != null && prev.url != url) {
            (prev.player as i5.h0_2).B1()
        }
        currentSession.k(null, PipState(url, player, aspectRatio))
        currentUrl.k(null, url)
    }

    /** Releases the controller, stops the playback service if idle and releases the session's player. */
    fun stopPlayback() {
        // Without a current session nothing is released, not even the controller or the service.
        val session = currentSession.value ?: return
        controller?.release()
        controller = null
        appContext?.let { ctx ->
            if (PlaybackServiceState.active == null) {
                ctx.stopService(Intent(ctx, WispPlaybackService::class.java))
            }
        }
        appContext = null
        (session.player as i5.h0_2).B1()
        currentSession.j(null)
        currentUrl.i(session.url, null)
    }

    /** Takes the player out of the current session if that session plays [url]. */
    fun detachPlayer(url: String): ExoPlayer? {
        val session = currentSession.value
        // The caller takes over the player. The session is cleared so a later stopPlayback returns
        // early and does not release it. currentUrl is left unchanged.
        if (session == null || session.url != url) return null
        currentSession.j(null)
        return session.player
    }
}
