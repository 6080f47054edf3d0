/*
 * The full-screen video dialog behind VideoPlayerDialog. It plays videoUrl from startPositionMs on
 * the given player, or on a player of its own when none is given. A close button and every dismiss
 * report the position once through invokeOnce, then onDismiss runs. The returned effect result
 * dismisses the dialog and releases the player only when the dialog created it.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.jvm.internal.Ref

fun showVideoPlayer(
    context: Context,
    player: ExoPlayer?,
    onProgressUpdate: ((ExoPlayer, Long) -> Unit)?,
    videoUrl: String,
    startPositionMs: Long,
    onDismiss: () -> Unit
): DisposableEffectResult {
    val ownsPlayer = player == null
    val exoPlayer = player ?: ExoPlayer.Builder(context).build().also {
        it.setMediaItem(MediaItem.fromUri(videoUrl))
        it.prepare()
        it.seekTo(startPositionMs)
    }
    exoPlayer.playWhenReady = true
    val reported = Ref.BooleanRef()

    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val root = FrameLayout(context)
    root.addView(PlayerView(context).apply { this.player = exoPlayer })

    val density = context.resources.displayMetrics.density
    val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    val activity = context as? Activity
    if (activity != null) {
        buttons.addView(
            createImageButton(activity, (48 * density).toInt(), (8 * density).toInt(), android.R.drawable.ic_menu_close_clear_cancel, "Close") {
                invokeOnce(onProgressUpdate, reported, exoPlayer)
                dialog.dismiss()
            }
        )
    }
    root.addView(buttons, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))

    dialog.setContentView(root)
    dialog.setOnDismissListener {
        invokeOnce(onProgressUpdate, reported, exoPlayer)
        onDismiss()
    }
    dialog.show()

    return object : DisposableEffectResult {
        override fun dispose() {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (ownsPlayer) {
                exoPlayer.release()
            }
        }
    }
}
