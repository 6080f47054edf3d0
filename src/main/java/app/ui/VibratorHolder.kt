package app.ui

import android.os.Vibrator

/** The vibrator that haptic feedback uses, stored once it is looked up. */
object VibratorHolder {
    @JvmField
    var vibrator: Vibrator? = null
}
