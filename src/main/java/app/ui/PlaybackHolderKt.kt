@file:JvmName("PlaybackHolderKt")

package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cynoren.app.ui.component.WispPlaybackService
import f1.*

@JvmField
var session: j7.c1_2? = null

@JvmField
var serviceContext: Context? = null

fun bindPlayer(context: Context, player: a5.e1_2) {
    // Rebinding the same player leaves the session and the service as they are.
    if (session?.a() === player) {
        return
    }
    val applicationContext = context.applicationContext
    // The old session is handled and cleared before any service stop, so a failure later never
    // leaves it referenced.
    session?.b()
    session = null
    val previousContext = serviceContext
    // The service keeps running while another session still uses it
    if (previousContext != null && PlaybackServiceState.activeSession == null) {
        previousContext.stopService(Intent(previousContext, WispPlaybackService::class.java))
    }
    // Keeping the application context rather than the caller's stops this top-level field from
    // holding an Activity.
    serviceContext = applicationContext
    val callback = i5.o1_2(2)
    d5.a_2.c(player.P())
    val sessionExtras = Bundle()
    val connectionHints = Bundle()
    val emptyList = la.e0_2.b
    val emptyButtons = la.w0.e
    val bitmapLoader = i5.l_2(f5.k(applicationContext), 4)
    session = j7.c1_2(applicationContext, "", player, emptyButtons, emptyButtons, emptyButtons, callback, sessionExtras,
        connectionHints, bitmapLoader)
    // The service is started only after the new session exists.
    applicationContext.startService(Intent(applicationContext, WispPlaybackService::class.java))
}
