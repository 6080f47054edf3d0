/*
 * Shows a video dialog and builds helper views for its controls. VideoPlayerDialog hands the URL,
 * optional player, start position and callbacks to showVideoPlayer from a DisposableEffect keyed
 * on the URL. A new URL therefore disposes the previous setup and runs it again. createImageButton
 * makes a square, tinted button with an end margin. invokeOnce reports a position a single time
 * through a shared flag.
 */
package app.ui

import android.app.Activity
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

@Composable
fun VideoPlayerDialog(
    videoUrl: String,
    startPositionMs: Long = 0L,
    onDismiss: () -> Unit,
    player: ExoPlayer? = null,
    onProgressUpdate: ((ExoPlayer, Long) -> Unit)? = null
) {
    val context = LocalContext.current
    DisposableEffect(videoUrl) {
        // This call is the effect's last expression, so it must return the DisposableEffectResult
        // that cleans up on dispose.
        showVideoPlayer(context, player, onProgressUpdate, videoUrl, startPositionMs, onDismiss)
    }
}

fun createImageButton(activity: Activity, size: Int, endMargin: Int, iconRes: Int, description: String, onClick: () -> Unit): ImageButton {
    return ImageButton(activity).apply {
        setImageResource(iconRes)
        contentDescription = description
        setBackgroundColor(0x80000000.toInt())
        setColorFilter(0xFFFFFFFF.toInt())

        // size sets both width and height, so the button is always square.
        layoutParams = LinearLayout.LayoutParams(size, size).apply {
            marginEnd = endMargin
        }

        setOnClickListener {
            onClick()
        }
    }
}

// Reports the player's position to the callback only the first time.
fun invokeOnce(onProgressUpdate: ((ExoPlayer, Long) -> Any?)?, reported: Ref.BooleanRef, player: ExoPlayer) {
    // The flag is set before the callback runs, so a nested call during the callback cannot report
    // twice. A null callback leaves the flag unset.
    if (onProgressUpdate != null && !reported.element) {
        reported.element = true
        onProgressUpdate(player, player.currentPosition)
    }
}
