package com.cynoren.app.ui.component

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The media playback service of the manifest. The audio player starts it when it publishes a media
 * session for a player and stops it when that session goes; it runs while playback does. (media3's
 * MediaSessionService, which would publish the session to the system, is not served.)
 */
class WispPlaybackService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
