/*
 * Draws the floating video player as AnimatedVisibility content: invoke sends kind 0 into
 * FloatingPlayer, which sizes a black rounded box from the session's aspect ratio, moves it by the
 * drag deltas it has added up, and hosts a TextureView bound to the session's ExoPlayer. A tap on
 * the box passes the video on through onExpandToFullScreen, while the corner button stops playback
 * through PlaybackController2.
 */
package app.ui2

import android.content.Context
import android.view.TextureView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.viewinterop.AndroidView
import joins.compose.callComposable
import kotlin.math.roundToInt

/**
 * Content of the floating player (picture in picture) over the app: the session's video, 200dp
 * wide and as tall as its aspect ratio asks (at most 260dp), dragged around with a finger. A tap
 * hands the video to the full-screen player ([onExpandToFullScreen] gets url, position, player and
 * aspect ratio, the player taken out of the floating session); the close button stops playback.
 * Kind 0 is that content; nothing is drawn without a session.
 */
class PipContent(
    private val pip: PipState?,
    private val context: Context,
    private val onExpandToFullScreen: Any?,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The changed flags are never checked, so this content never skips and redraws whenever its
     * parent recomposes.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            // Any kind other than 0 throws, so callers must build this class with kind 0.
            0 -> callComposable(composer) { FloatingPlayer() }
            else -> throw IllegalStateException("PipContent kind $kind")
        }
    }

    /**
     * The suppression covers the cast of onExpandToFullScreen to a four-argument function; because
     * the cast is a safe cast, any other value makes the tap do nothing.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FloatingPlayer() {
        // A null session returns before any remember call, so the drag offsets exist only while a
        // session does.
        val session = pip ?: return
        // Offsets are in pixels and start at zero, which is the box's laid-out place; they survive
        // recomposition but start again at zero when this content leaves composition.
        val offsetX = remember { mutableFloatStateOf(0f) }
        val offsetY = remember { mutableFloatStateOf(0f) }
        val width = 200.dp
        // Height is width divided by the aspect ratio, capped at 260dp. The 0.1 floor keeps a zero
        // or negative ratio from blowing up the size. For example, a ratio of 1.78 gives about
        // 112dp, and a ratio of 0.5 gives 400dp, which is capped to 260dp.
        val height = min(200.dp / session.aspectRatio.coerceAtLeast(0.1f), 260.dp)
        // The offset comes before size and clip, so the whole box, touch area included, moves with
        // the finger.
        Box(
            modifier = Modifier
                .offset { IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
                .size(width, height)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black)
                .pointerInput(Unit) {
                    // The Unit key keeps one drag detector running across recompositions;
                    // consuming each change keeps a drag from also counting as a tap.
                    detectDragGestures { change, drag ->
                        change.consume()
                        // Deltas add up as floats and are rounded only in the offset lambda, so
                        // slow drags keep their sub-pixel movement.
                        offsetX.floatValue += drag.x
                        offsetY.floatValue += drag.y
                    }
                }
                .clickable {
                    // If detachPlayer returns null, the session's own player is handed on instead;
                    // its position is read at tap time.
                    val player = PlaybackController2.detachPlayer(session.url) ?: session.player
                    (onExpandToFullScreen as? Function4<Any?, Any?, Any?, Any?, Any?>)
                        ?.invoke(session.url, player.currentPosition, player, session.aspectRatio)
                }
        ) {
            // The factory runs once per view and binds a new TextureView to the session's player
            // as its video surface.
            AndroidView(
                factory = { ctx -> TextureView(ctx).also { session.player.setVideoTextureView(it) } },
                modifier = Modifier.fillMaxSize()
            )
            // The button takes its own tap, so closing does not also trigger the box's
            // expand-to-full-screen click.
            IconButton(
                onClick = { PlaybackController2.stopPlayback() },
                modifier = Modifier.align(Alignment.TopEnd).size(32.dp)
            ) {
                Icon(Icons.Filled.Close, "Close", tint = Color.White)
            }
        }
    }
}
