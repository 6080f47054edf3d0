package app.ui2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The feed's inline video players: the URL of the one video that plays by autoplay (null when
 * none). A player claims it when it starts and gives it back (compare-and-set to null) when it
 * pauses or is disposed, so another player's claim stays intact.
 */
object PlayerCache {
    val currentUrl = MutableStateFlow<String?>(null)

    /**
     * The videos' shared mute flag (true, muted, at start), under the name the floating player
     * (WalletContentSlot kind 0) collects it by: PlaybackController2's flag, which the mute
     * buttons (FlagActions 15 and 16) flip; the floating player sets its volume from it.
     */
    val a: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = PlaybackController2.isPlayingState
}
