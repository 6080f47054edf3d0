@file:JvmName("PlaybackHolderAccessors")

package app.ui

import android.content.Context
import androidx.media3.session.MediaSession

/**
 * The video player's media session (controller) and the application context that started the
 * playback service for it. The playback service keeps running while this session or the audio
 * player's (PlaybackServiceHolder) exists.
 */
object PlaybackHolder {
    @JvmField
    var controller: MediaSession? = null

    @JvmField
    var context: Context? = null
}

/** PlaybackHolder.controller, under the name the picture-in-picture controller uses. */
var controller: MediaSession?
    get() = PlaybackHolder.controller
    set(value) {
        PlaybackHolder.controller = value
    }

/** PlaybackHolder.context, under the name the picture-in-picture controller uses. */
var appContext: Context?
    get() = PlaybackHolder.context
    set(value) {
        PlaybackHolder.context = value
    }
