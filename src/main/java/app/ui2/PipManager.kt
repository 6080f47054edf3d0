package app.ui2

import kotlinx.coroutines.flow.StateFlow

/** The picture-in-picture player's session, null while none plays (PlaybackController2's session). */
object PipManager {
    val state: StateFlow<PipState?>
        get() = PlaybackController2.currentSession
}
