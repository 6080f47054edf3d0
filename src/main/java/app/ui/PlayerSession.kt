package app.ui

import androidx.media3.session.MediaSession

/** The audio player's media session as the video player's cleanup checks it. */
object PlayerSession {
    /** The audio player's session, null when none. */
    val current: MediaSession?
        get() = PlaybackServiceHolder.controller
}
