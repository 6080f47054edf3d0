/*
 * Reacts to a change in an item's bounds by measuring how much of its height falls inside the
 * view, then starting, pausing or clearing playback for videoUrl. The bounds come from o2.z0.e,
 * and the visible part is the span between max(top, 0) and min(bottom, view.height). The share
 * above 0.5 may start playback through the shared PlayerCache.currentUrl, but only if that holds
 * no URL or this same one. A share of zero clears autoPlayPending, and any share in between calls
 * pause and releases the URL. isVisibleState is read as a gate, and this listener only ever writes
 * false to it.
 */
package app.ui2

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import f1.*
import qe.i
import qe.j
import x1.b
import x1.d
import x1.e

/**
 * The mode field only picks a branch of the when in invoke. player holds the ExoPlayer or null,
 * and autoPlayPending records a play request made while no player exists yet.
 */
class VideoVisibilityListener(
    val view: View,
    val config: VideoConfig,
    val videoUrl: String,
    val player: f1.y0<*>,
    val isVisibleState: f1.y0<Any?>,
    val autoPlayPending: f1.y0<Any?>,
    val mode: Int,
) : be.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val mode = this.mode
        val coords = p1 as o2.r_2
        // Both branches run identical steps, so any value of mode gives the same result.
        when (mode) {
            0 -> {
                val bounds = o2.z0.e(coords)
                val viewHeight = view.height.toFloat()
                val top = bounds.b
                val floorClamped = if (top < 0.0f) 0.0f else top
                val bottom = bounds.d
                // The visible span is computed in view coordinates. For view height 1000 and
                // bounds from -200 to 300, the span is 300 - 0 = 300. Bounds from 1100 to 1600
                // give 1000 - 1100 = -100, which is then clamped to 0.
                var visibility = (if (!(bottom > viewHeight)) bottom else viewHeight) - floorClamped
                if (visibility < 0.0f) {
                    visibility = 0.0f
                }
                val height = bounds.e()
                // Share of the item's height that lies inside the view.
                val visibilityRatio = if (height > 0.0f) {
                    visibility / height
                } else {
                    0.0f
                }
                val currentPlayer = player.value as ExoPlayer?
                if (visibilityRatio > 0.5f) {
                    // Play is attempted only when autoPlay is on and isVisibleState is false. The
                    // URL check then lets only one video hold PlayerCache.currentUrl at a time.
                    if (config.autoPlay && !(isVisibleState.value as Boolean)) {
                        val currentUrl = PlayerCache.currentUrl
                        val currentPlaying = currentUrl.value as String?
                        if (currentPlaying == null || currentPlaying == videoUrl) {
                            // With no player yet, the request is only recorded in autoPlayPending.
                            // With a player, videoUrl goes to currentUrl.j before p.g() runs, and
                            // only when p.j0() is false.
                            if (currentPlayer == null) {
                                autoPlayPending.value = true
                            } else {
                                val p = currentPlayer as a5.f_2
                                if (!p.j0()) {
                                    currentUrl.j(videoUrl)
                                    p.g()
                                }
                            }
                        }
                    }
                } else if (visibilityRatio <= 0.0f) {
                    // At zero share, the pending request is dropped so a later player does not act
                    // on it. It is written only when true, which avoids a redundant state write.
                    if (autoPlayPending.value as Boolean) {
                        autoPlayPending.value = false
                    }
                    isVisibleState.value = false
                } else {
                    // This branch covers shares above 0 up to and including 0.5. For example,
                    // bounds 900 to 1400 in a 1000-high view give 100 / 500 = 0.2. The branch
                    // calls pause when p.j0() is true and then passes videoUrl and null to
                    // currentUrl.i.
                    if (currentPlayer != null) {
                        val p = currentPlayer as a5.f_2
                        if (p.j0()) {
                            p.pause()
                        }
                    }
                    PlayerCache.currentUrl.i(videoUrl, null)
                    isVisibleState.value = false
                }
                return md.z_2.a
            }
            else -> {
                // This branch repeats the mode 0 steps exactly, so the thresholds and the clamping
                // must be changed in both places together.
                val bounds = o2.z0.e(coords)
                val viewHeight = view.height.toFloat()
                val top = bounds.b
                val floorClamped = if (top < 0.0f) 0.0f else top
                val bottom = bounds.d
                var visibility = (if (!(bottom > viewHeight)) bottom else viewHeight) - floorClamped
                if (visibility < 0.0f) {
                    visibility = 0.0f
                }
                val height = bounds.e()
                // Share of the item's height that lies inside the view.
                val visibilityRatio = if (height > 0.0f) {
                    visibility / height
                } else {
                    0.0f
                }
                val currentPlayer = player.value as ExoPlayer?
                if (visibilityRatio > 0.5f) {
                    if (config.autoPlay && !(isVisibleState.value as Boolean)) {
                        val currentUrl = PlayerCache.currentUrl
                        val currentPlaying = currentUrl.value as String?
                        if (currentPlaying == null || currentPlaying == videoUrl) {
                            if (currentPlayer == null) {
                                autoPlayPending.value = true
                            } else {
                                val p = currentPlayer as a5.f_2
                                if (!p.j0()) {
                                    currentUrl.j(videoUrl)
                                    p.g()
                                }
                            }
                        }
                    }
                } else if (visibilityRatio <= 0.0f) {
                    if (autoPlayPending.value as Boolean) {
                        autoPlayPending.value = false
                    }
                    isVisibleState.value = false
                } else {
                    if (currentPlayer != null) {
                        val p = currentPlayer as a5.f_2
                        if (p.j0()) {
                            p.pause()
                        }
                    }
                    PlayerCache.currentUrl.i(videoUrl, null)
                    isVisibleState.value = false
                }
                return md.z_2.a
            }
        }
    }
}
