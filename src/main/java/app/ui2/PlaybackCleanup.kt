/*
 * Runs when a Compose disposable effect leaves composition and tears down playback. Unless a stop
 * was already requested, it releases and clears the shared controller and stops the playback
 * service. It then releases the player only if this owner created it, and closes the dialog if it
 * is still shown.
 */
package app.ui2

import android.app.Dialog
import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer
import app.ui.PlaybackHolder
import app.ui.PlayerSession
import com.cynoren.app.ui.component.WispPlaybackService
import i5.h0_2
import kotlin.jvm.internal.Ref

public class PlaybackCleanup(
    private val stopRequested: Ref.BooleanRef,
    private val ownsPlayer: Boolean,
    private val player: ExoPlayer,
    private val dialog: Dialog,
) : DisposableEffectResult {
    override fun dispose() {
        // The flag is a shared mutable holder, so a stop that was already handled elsewhere skips
        // the controller and service teardown here.
        if (!stopRequested.element) {
            PlaybackHolder.controller?.release()
            PlaybackHolder.controller = null
            val context = PlaybackHolder.context
            // The service keeps running while another session is still active.
            if (context != null && PlayerSession.current == null) {
                context.stopService(Intent(context, WispPlaybackService::class.java))
            }
            PlaybackHolder.context = null
        }
        // Only a player owned by this effect is released; a player passed in from elsewhere is
        // left running.
        if (ownsPlayer) {
            (player as h0_2).B1()
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
