package app.repo

import android.content.Context
import android.content.SharedPreferences

/**
 * The interface and display settings (theme, accent colour, text size, media, zap and posting
 * options), kept in one preferences file. Screens read and write prefs directly; the styles and
 * the switches below are read through these members.
 */
class WispSettings(@JvmField val prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    /** The same preferences, under the name the Java screens read. */
    @JvmField
    val preferences: SharedPreferences = prefs

    fun mediaLayoutStyle(): MediaLayoutStyle = MediaLayoutStyle.fromKey(prefs.getString("media_layout_style", null))

    fun currentStyle(): NotificationStyle = NotificationStyle.fromKey(prefs.getString("notification_feed_style", null))

    /** The zap bolt icon on notes. */
    fun firstToggle(): Boolean = prefs.getBoolean("zap_bolt_icon", false)

    /** The undo timer after posting. */
    fun secondToggle(): Boolean = prefs.getBoolean("post_undo_timer_enabled", false)

    /** The undo timer for replies too. */
    fun thirdToggle(): Boolean = prefs.getBoolean("post_undo_timer_for_replies", false)

    /** Automatic translation of notes. */
    fun fourthToggle(): Boolean = prefs.getBoolean("auto_translate", false)

    companion object {
        const val PREFS_NAME = "wisp_settings"
    }
}
