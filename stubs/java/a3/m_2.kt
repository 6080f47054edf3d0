// Stand-in for kmp-tor-ui's RemoteViews helpers for API 31 and above (kmp-tor is not served): [y] tints the
// notification's progress bar, [D] its background.
package a3

import android.content.res.ColorStateList
import android.widget.RemoteViews
import de.rtard.wisp.R

object m_2 {
    @JvmStatic
    fun y(views: RemoteViews, tint: ColorStateList, background: ColorStateList) {
        views.setColorStateList(R.id.kmp_tor_ui_content_info_progress, "setProgressTintList", tint)
    }

    @JvmStatic
    fun D(views: RemoteViews, tint: ColorStateList, background: ColorStateList) {
        views.setColorStateList(R.id.kmp_tor_ui_content_info_progress, "setProgressBackgroundTintList", background)
    }
}
