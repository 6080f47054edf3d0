package app.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The appearance sliders of the settings screen: the hue, saturation and lightness of the accent
 * colour (each 0..1), kept in the app's settings.
 */
class AppearanceSettings(private val prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE))

    fun hue(): Float = prefs.getFloat(KEY_HUE, 0f)
    fun saturation(): Float = prefs.getFloat(KEY_SATURATION, 0.5f)
    fun lightness(): Float = prefs.getFloat(KEY_LIGHTNESS, 0.5f)

    /** Saves the three values together. */
    fun setAccent(hue: Float, saturation: Float, lightness: Float) {
        prefs.edit().putFloat(KEY_HUE, hue).putFloat(KEY_SATURATION, saturation).putFloat(KEY_LIGHTNESS, lightness).apply()
    }

    companion object {
        const val KEY_HUE = "accent_hue"
        const val KEY_SATURATION = "accent_saturation"
        const val KEY_LIGHTNESS = "accent_lightness"
    }
}
