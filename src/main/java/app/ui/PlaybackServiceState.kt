package app.ui

import androidx.media3.session.MediaSession

/** Whether the audio player holds a media session: the service keeps running while it does. */
object PlaybackServiceState {
    /** The audio player's session, null when none. */
    val active: MediaSession?
        get() = PlaybackServiceHolder.controller

    /** The same, under the name the video session's code reads. */
    val activeSession: MediaSession?
        get() = active
}
