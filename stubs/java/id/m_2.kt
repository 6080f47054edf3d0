// Stand-in for kmp-tor-ui's KmpTorServiceUI (kmp-tor is not served): the Tor service's notification (app.background's
// BackgroundTask2 kind 4 builds and posts it). [m] the application context, [h] the service it promotes to the
// foreground, [k] the notification manager, [l] the lock under which it posts, [j] whether it was posted once, [t] the
// notification builder, [u] the last posted snapshot (id.g_2), [r] the theme colour cache, [s] the action buttons,
// [q] the click handling.
package id

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.res.ColorStateList
import android.widget.RemoteViews
import de.rtard.wisp.R

open class m_2(
    @JvmField val m: Context,
    @JvmField val h: Service?,
    channelId: String,
) : gd.x_2() {
    @JvmField
    val k: NotificationManager? = m.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    @JvmField
    val l: Any = Any()

    @Volatile
    @JvmField
    var j: Boolean = false

    @JvmField
    val t: Notification.Builder = Notification.Builder(m, channelId).setOngoing(true).setOnlyAlertOnce(true)

    @JvmField
    var u: g_2? = null

    @JvmField
    val r: ThemeColors = ThemeColors(m)

    @JvmField
    val s: Buttons = Buttons(m)

    @JvmField
    val q: Clicks = Clicks(null)

    /**
     * The colours the theme gives (b: the context whose theme is read; d: the theme's hash, e: whether it defines the
     * ready colour, both null until checked); s() the default ones.
     */
    class ThemeColors(@JvmField val b: Any) {
        @JvmField
        var d: Any? = null

        @JvmField
        var e: Any? = null

        fun s(): jd.i_2 {
            val tint = ColorStateList.valueOf(0xFF7E57C2.toInt())
            return jd.i_2(tint, ColorStateList.valueOf(0x33000000), false)
        }
    }

    /** Makes one action button's view: F(button, colours, enabled). */
    class Buttons(private val context: Context) {
        fun F(button: jd.h_2, colors: jd.i_2, enabled: Boolean): RemoteViews {
            val layout = if (enabled) R.layout.kmp_tor_ui_action_enabled else R.layout.kmp_tor_ui_action_disabled
            val views = RemoteViews(context.packageName, layout)
            val icon = when (button) {
                jd.h_2.NewNym -> android.R.drawable.ic_menu_rotate
                jd.h_2.Restart -> android.R.drawable.ic_popup_sync
                jd.h_2.Stop -> android.R.drawable.ic_menu_close_clear_cancel
                jd.h_2.Previous -> android.R.drawable.ic_media_previous
                jd.h_2.Next -> android.R.drawable.ic_media_next
            }
            views.setImageViewResource(R.id.kmp_tor_ui_action_image, icon)
            views.setContentDescription(R.id.kmp_tor_ui_action, button.name)
            return views
        }
    }

    /** The click handling: [a] non-null when the notification's actions open the app. */
    class Clicks(@JvmField val a: Any?)
}
