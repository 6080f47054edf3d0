package app.events

import androidx.compose.runtime.DisposableEffectResult
import app.ui2.PipState

/**
 * What the floating player's DisposableEffect over the session's url hands back (PlayerViewBinder
 * kind 0): when the window leaves the composition or another url takes it, the player lets go of
 * the TextureView that PlayerViewBinder kinds 1 and 2 gave it, so it doesn't draw into a view that
 * is gone. The player itself stays: PlaybackController2 owns and releases it. [kind] is the slot the
 * caller names (17).
 */
class PlayerDisposable(
    @JvmField val session: PipState,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        val player = session.player
        if (player is i5.h0_2) {
            player.clearVideoTextureView(player.videoTextureView)
        }
    }
}
