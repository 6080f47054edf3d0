package app.ui2

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

class NotificationSoundPlayer(context: Context) {
    var soundPool: SoundPool? = null
    var soundId: Int = 0
    /**
     * Written by the load-complete callback, which may run on another thread than the readers.
     */
    @Volatile var loaded = false

    init {
        // The sound is looked up by name. A result of 0 means it is absent, and soundPool then
        // stays null.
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
                soundPool = pool
            } catch (_: Exception) {}
        }
    }
}
