package app.ui

import android.content.Context
import androidx.media3.session.MediaSession

/**
 * The audio player's media session (controller) and the application context that started the
 * playback service for it.
 */
object PlaybackServiceHolder {
    @JvmField
    var controller: MediaSession? = null

    @JvmField
    var appContext: Context? = null
}
