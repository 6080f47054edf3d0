/*
 * Loads the raw resource notif_blip into a SoundPool of at most two streams and sets loaded once
 * the pool reports success. release drops the pool and clears the flag. The companion exposes the
 * channel id, reads the sound setting and registers the notification channel.
 */
package app.ui2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.os.Build
import android.media.SoundPool

class NotificationSoundPlayer(context: Context) {
    var soundPool: SoundPool? = null
    var soundId: Int = 0
    /**
     * Written from the load-complete listener and read from other threads, so it is volatile. It
     * stays false if the resource is missing, building throws, or the load status is not 0.
     */
    @Volatile var loaded = false

    init {
        // getIdentifier returns 0 when no such resource exists, which leaves soundPool null and
        // soundId 0.
        val resId = context.resources.getIdentifier("notif_blip", "raw", context.packageName)
        if (resId != 0) {
            try {
                val pool = SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    .build()
                pool.setOnLoadCompleteListener { _, _, status ->
                    if (status == 0) loaded = true
                }
                soundId = pool.load(context, resId, 1)
                // Assigned only after load returns, so any exception above, which the catch
                // swallows, leaves soundPool null.
                soundPool = pool
            } catch (_: Exception) {}
        }
    }

    /** Frees the sound pool; nothing plays after this. */
    fun release() {
        soundPool?.release()
        soundPool = null
        loaded = false
    }

    companion object {
        /** The channel the app's notifications are posted on. */
        const val CHANNEL_ID = "wisp_notifications"

        /** Whether the notification sound is on ("notif_sound_enabled", on when never saved). */
        @JvmStatic
        fun isEnabled(prefs: SharedPreferences): Boolean = prefs.getBoolean("notif_sound_enabled", true)

        /** Creates the notifications channel (Android 8 and later; creating it again changes nothing). */
        @JvmStatic
        fun createChannel(context: Context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val channel = NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }
}
