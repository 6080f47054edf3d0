package app.remote

import app.ui2.FullScreenVideoStore
import app.ui2.PlaybackController

/**
 * One of the compiled code's numbered lambdas of no argument: 6 dismisses the full-screen video
 * (clears FullScreenVideoStore's request); 28 and 29 are NoteActions' default emoji providers, no
 * resolved custom emojis (an empty map) and no unicode emojis (an empty list); 4 is the mini
 * player handle's onDragEnd, which does nothing (the drag itself sets the state); 24, 25 and 26 are
 * the mini player's transport buttons (replay 10 s, play or pause, forward 10 s) on
 * PlaybackController's player, whose published state is refreshed after a seek.
 */
class RemoteSource(val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        4 -> Unit
        6 -> {
            FullScreenVideoStore.fullScreenRequests.value = null
            Unit
        }
        24 -> {
            PlaybackController.player?.let { it.seekTo(maxOf(0L, it.currentPosition - SEEK_STEP_MS)) }
            PlaybackController.refresh()
        }
        25 -> PlaybackController.togglePlayPause()
        26 -> {
            PlaybackController.player?.let {
                val target = it.currentPosition + SEEK_STEP_MS
                it.seekTo(if (it.duration > 0) minOf(target, it.duration) else target)
            }
            PlaybackController.refresh()
        }
        28 -> emptyMap<String, String>()
        29 -> emptyList<String>()
        else -> throw UnsupportedOperationException("RemoteSource $id")
    }
}

/** How far the mini player's replay and forward buttons move (10 s, as their icons say). */
private const val SEEK_STEP_MS = 10_000L
