package compat

import android.widget.RemoteViews
import de.rtard.wisp.R

/** Tints the action icon of notification views with a light-theme and a dark-theme color (API 31+). */
object RemoteViewsTint {
    @JvmStatic
    fun applyColors(views: RemoteViews, lightColor: Int, darkColor: Int) {
        views.setColorInt(R.id.kmp_tor_ui_action_image, "setColorFilter", lightColor, darkColor)
    }
}
