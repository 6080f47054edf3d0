/*
 * Keeps one MediaSession for the process, bound to the current player, and runs
 * WispPlaybackService alongside it. The shared state is the two public fields session and
 * serviceContext. bindPlayer returns at once when the session already wraps the given player.
 * Otherwise it releases the old session, may stop the service started by the previous call, builds
 * a new session on the application context, and starts the service again.
 */
@file:JvmName("PlaybackHolderKt")

package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession

import com.cynoren.app.ui.component.WispPlaybackService
import f1.*

@JvmField
var session: MediaSession? = null

/**
 * serviceContext holds the application context from the last bindPlayer call. When non-null, it
 * marks the context an earlier call started the service with.
 */
@JvmField
var serviceContext: Context? = null

fun bindPlayer(context: Context, player: a5.e1_2) {
    // Identity comparison only. When session is null the left side is null, so a non-null player
    // always goes on to build a session.
    if (session?.player === player) {
        return
    }
    val applicationContext = context.applicationContext
    // The old session is released and cleared before anything new is built, so at most one session
    // is held at a time.
    session?.release()
    session = null
    // previousContext is captured before serviceContext is replaced below, so any stop is sent
    // through the context the last call used.
    val previousContext = serviceContext
    // The service keeps running while another session still uses it
    if (previousContext != null && PlaybackServiceState.activeSession == null) {
        previousContext.stopService(Intent(previousContext, WispPlaybackService::class.java))
    }
    serviceContext = applicationContext
    val callback = object : MediaSession.Callback {}
    d5.a_2.i(player.canAdvertiseSession())
    val sessionExtras = Bundle()
    val connectionHints = Bundle()
    val emptyList = emptyList<CommandButton>()
    val emptyButtons = emptyList<CommandButton>()
    // Artwork bitmaps load through the application context and pass through CacheBitmapLoader.
    val bitmapLoader = CacheBitmapLoader(DataSourceBitmapLoader(applicationContext))
    session = MediaSession(applicationContext, "", player, emptyButtons, emptyButtons, emptyButtons, callback, sessionExtras,
        connectionHints, bitmapLoader)
    // The service is started on every rebind, including right after the stop above.
    applicationContext.startService(Intent(applicationContext, WispPlaybackService::class.java))
}
